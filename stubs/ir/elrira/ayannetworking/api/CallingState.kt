// Stand-in for the app maker's networking library ir.elrira.ayannetworking, which no registry serves.
package ir.elrira.ayannetworking.api

enum class CallingState { NOT_USED, LOADING, FAILED, SUCCESSFUL }
