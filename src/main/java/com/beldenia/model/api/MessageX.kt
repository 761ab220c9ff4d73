package com.beldenia.model.api

/**
 * Image is the only nullable field, so a message may have no image.
 */
data class MessageX(
    val Body: String, //متن
    val Buttons: List<Button>, //آرایه ای از کلید های پیغام
    val ID: Long, //آیدی پیغام
    val Cancelable: Boolean, //مشخص کننده قابل بستن بودن پیغام
    val Image: String?, //آدرس تصویر پیغام
    val Title: String //عنوان پیغام
)
