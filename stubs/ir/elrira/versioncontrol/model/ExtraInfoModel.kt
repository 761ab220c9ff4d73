// Stand-in for the app maker's version-check library ir.elrira.versioncontrol, which no registry serves:
// the base of the app's extra information sent with the version check.
package ir.elrira.versioncontrol.model

open class ExtraInfoModel
