/*
 * Empty non-data class, so instances are equal only by identity.
 */
package com.beldenia.model.api

class Mad100Situation
