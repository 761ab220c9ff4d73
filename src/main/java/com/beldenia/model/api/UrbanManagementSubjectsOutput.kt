/*
 * Holds one subject's ID and name, plus a flag that can be toggled to mark it selected.
 */
package com.beldenia.model.api

data class UrbanManagementSubjectsOutput(val SubjectID: Long,
                                         val SubjectName: String,
                                         var Selected:Boolean=false)
