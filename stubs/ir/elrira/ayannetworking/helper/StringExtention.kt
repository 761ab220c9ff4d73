// Stand-in for the app maker's networking library ir.elrira.ayannetworking, which no registry serves:
// pretty-prints a JSON text for the request/response log.
package ir.elrira.ayannetworking.helper

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

fun String.toPrettyFormat(): String =
    GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(JsonParser.parseString(this))
