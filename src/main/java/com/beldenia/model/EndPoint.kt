/*
 * Collects string keys as compile-time constants in one singleton object, so callers refer to a
 * named field instead of typing the literal. Every value is identical to the name of its constant;
 * for example, AccountAuthentication holds "AccountAuthentication". Because they are const val,
 * Kotlin copies each value into the code that reads it at compile time, so a changed value reaches
 * a caller only after that caller is recompiled. The object has no other state and no methods, so
 * no call order applies.
 */
package com.beldenia.model

/**
 * Because EndPoint is an object it has a single instance, and its constants are read as
 * EndPoint.Name without creating anything.
 */
object EndPoint {
    /**
     * The Account keys run from here to AccountResendSmsCode; singular and plural pairs such as
     * AccountPersonEmail and AccountPersonEmails are distinct strings.
     */
    const val AccountAuthentication: String = "AccountAuthentication"
    const val AccountConfirmSmsCode: String = "AccountConfirmSmsCode"
    const val AccountExtraInfo: String = "AccountExtraInfo"
    const val AccountExtraInfoUpdateAddressList: String = "AccountExtraInfoUpdateAddressList"
    const val AccountExtraInfoUpdateContactList: String = "AccountExtraInfoUpdateContactList"
    const val AccountFinancialInfo: String = "AccountFinancialInfo"
    const val AccountFinancialPaymentHistory: String = "AccountFinancialPaymentHistory"
    const val AccountIndividualAddress: String = "AccountIndividualAddress"
    const val AccountIndividualIban: String = "AccountIndividualIban"
    const val AccountIndividualInfo: String = "AccountIndividualInfo"
    const val AccountIndividualRegister: String = "AccountIndividualRegister"
    const val AccountPersonAvatar: String = "AccountPersonAvatar"
    const val AccountPersonAvatarAdd: String = "AccountPersonAvatarAdd"
    const val AccountPersonEmail: String = "AccountPersonEmail"
    const val AccountPersonEmails: String = "AccountPersonEmails"
    const val AccountPersonIban: String = "AccountPersonIban"
    const val AccountPersonMobiles: String = "AccountPersonMobiles"
    const val AccountPersonPostCode: String = "AccountPersonPostCode"
    const val AccountResendSmsCode: String = "AccountResendSmsCode"
    /**
     * AirPollutionQuality stands alone; the other air pollution keys sit under
     * BookingAirPollutionPlans and VehicleAirPollutionUsed.
     */
    const val AirPollutionQuality: String = "AirPollutionQuality"
    /**
     * The Create, Delete and Get keys for ApplicantTicketCards differ only in the last word of the
     * literal.
     */
    const val ApplicantTicketCardsCreate: String = "ApplicantTicketCardsCreate"
    const val ApplicantTicketCardsDelete: String = "ApplicantTicketCardsDelete"
    const val ApplicantTicketCardsGet: String = "ApplicantTicketCardsGet"
    /**
     * BaranehVochers, which ends in s, is a separate literal from the six keys that extend
     * BaranehVocher.
     */
    const val BaranehVocherCreate: String = "BaranehVocherCreate"
    const val BaranehVocherPrerequisites: String = "BaranehVocherPrerequisites"
    const val BaranehVocherRegions: String = "BaranehVocherRegions"
    const val BaranehVocherStreets: String = "BaranehVocherStreets"
    const val BaranehVocherTimes: String = "BaranehVocherTimes"
    const val BaranehVocherVehicleValidation: String = "BaranehVocherVehicleValidation"
    const val BaranehVochers: String = "BaranehVochers"
    /**
     * The two BeheshtZahraBurialPlace keys differ only in their endings, Location and Search.
     */
    const val BeheshtZahraBurialPlaceLocation: String = "BeheshtZahraBurialPlaceLocation"
    const val BeheshtZahraBurialPlaceSearch: String = "BeheshtZahraBurialPlaceSearch"
    /**
     * The AirPollution and Traffic booking groups use the same five endings, Approve, Calendar,
     * Cancel, Notification and ThresholdsInfo, so their matching keys differ only in the middle
     * word.
     */
    const val BookingAirPollutionPlansApprove: String = "BookingAirPollutionPlansApprove"
    const val BookingAirPollutionPlansCalendar: String = "BookingAirPollutionPlansCalendar"
    const val BookingAirPollutionPlansCancel: String = "BookingAirPollutionPlansCancel"
    const val BookingAirPollutionPlansNotification: String = "BookingAirPollutionPlansNotification"
    const val BookingAirPollutionPlansThresholdsInfo: String = "BookingAirPollutionPlansThresholdsInfo"
    const val BookingTrafficPlansApprove: String = "BookingTrafficPlansApprove"
    const val BookingTrafficPlansCalendar: String = "BookingTrafficPlansCalendar"
    const val BookingTrafficPlansCancel: String = "BookingTrafficPlansCancel"
    const val BookingTrafficPlansNotification: String = "BookingTrafficPlansNotification"
    const val BookingTrafficPlansThresholdsInfo: String = "BookingTrafficPlansThresholdsInfo"
    const val CalendarToday: String = "CalendarToday"
    /**
     * CarAnnualToll has DetailInquiry, Inquiry and Payment keys; CarTollBills and
     * CarTollCertificates after them drop the word Annual.
     */
    const val CarAnnualTollDetailInquiry: String = "CarAnnualTollDetailInquiry"
    const val CarAnnualTollInquiry: String = "CarAnnualTollInquiry"
    const val CarAnnualTollPayment: String = "CarAnnualTollPayment"
    const val CarTollBills: String = "CarTollBills"
    const val CarTollCertificates: String = "CarTollCertificates"
    /**
     * CityAlertsLocationAdd and CityAlertsLocationRemove are singular, while the list key
     * CityAlertsLocations is plural.
     */
    const val CityAlertsLocationAdd: String = "CityAlertsLocationAdd"
    const val CityAlertsLocationRemove: String = "CityAlertsLocationRemove"
    const val CityAlertsLocations: String = "CityAlertsLocations"
    const val CityCrisisSupportStations: String = "CityCrisisSupportStations"
    const val CityEmergencyCalls: String = "CityEmergencyCalls"
    const val CityEmergencySafeDischargeStations: String = "CityEmergencySafeDischargeStations"
    const val CityFireStations: String = "CityFireStations"
    const val CityPlacesMetroMaps: String = "CityPlacesMetroMaps"
    const val CityPlacesMetroStations: String = "CityPlacesMetroStations"
    const val CityPointInfo: String = "CityPointInfo"
    const val CityVaccineStations: String = "CityVaccineStations"
    const val ConfirmSubscription: String = "ConfirmSubscription"
    /**
     * The EstateBill keys cover detail, payment, history, refresh, register, remove and types,
     * with EstateBills as the plural key.
     */
    const val EstateBillDetail: String = "EstateBillDetail"
    const val EstateBillPayment: String = "EstateBillPayment"
    const val EstateBillPaymentHistory: String = "EstateBillPaymentHistory"
    /**
     * This value extends EstateBillPaymentHistory, so a comparison that only checks how a string
     * starts would match both.
     */
    const val EstateBillPaymentHistoryForSpecialTypes: String = "EstateBillPaymentHistoryForSpecialTypes"
    const val EstateBillRefresh: String = "EstateBillRefresh"
    const val EstateBillRegister: String = "EstateBillRegister"
    const val EstateBillRemove: String = "EstateBillRemove"
    const val EstateBillTypes: String = "EstateBillTypes"
    const val EstateBills: String = "EstateBills"
    /**
     * The Estate keys that lack the word Bill start here and end at EstateUpdateInfo.
     */
    const val EstateDetail: String = "EstateDetail"
    const val EstateLandInfo: String = "EstateLandInfo"
    const val EstateList: String = "EstateList"
    const val EstateMapParcelInfo: String = "EstateMapParcelInfo"
    const val EstateRegister: String = "EstateRegister"
    const val EstateRemove: String = "EstateRemove"
    const val EstateUpdateInfo: String = "EstateUpdateInfo"
    /**
     * FireStationsEmergencyRequest is also the leading text of the History and Types keys after
     * it.
     */
    const val FireStationsEmergencyRequest: String = "FireStationsEmergencyRequest"
    const val FireStationsEmergencyRequestHistory: String = "FireStationsEmergencyRequestHistory"
    const val FireStationsEmergencyRequestTypes: String = "FireStationsEmergencyRequestTypes"
    /**
     * These three keys begin with Get, unlike most names in this object, which start with a
     * subject word.
     */
    const val GetCoverageAreaStrCodeByPoint: String = "GetCoverageAreaStrCodeByPoint"
    const val GetInternalMessageList: String = "GetInternalMessageList"
    /**
     * The spelling Maiadin here differs from Mayadin in the two keys below, and each literal
     * matches only its own spelling.
     */
    const val GetMaiadinByPoint: String = "GetMaiadinByPoint"
    const val GetPageContent: String = "GetPageContent"
    const val LastBillingDate: String = "LastBillingDate"
    const val MayadinGetPriceListClassification: String = "MayadinGetPriceListClassification"
    const val MayadinGetPriceLists: String = "MayadinGetPriceLists"
    /**
     * The ParkingMeter keys run to ParkingMeterPay, and the MarginParking pair shares a longer
     * common prefix.
     */
    const val ParkingMeterDebt: String = "ParkingMeterDebt"
    const val ParkingMeterGetVehiclePlate: String = "ParkingMeterGetVehiclePlate"
    const val ParkingMeterGetZoneInfo: String = "ParkingMeterGetZoneInfo"
    const val ParkingMeterMapGetZoneIDsByCoordinates: String = "ParkingMeterMapGetZoneIDsByCoordinates"
    const val ParkingMeterMarginParkingConfirm: String = "ParkingMeterMarginParkingConfirm"
    const val ParkingMeterMarginParkingGetZonePrice: String = "ParkingMeterMarginParkingGetZonePrice"
    const val ParkingMeterPay: String = "ParkingMeterPay"
    /**
     * The four Payment keys are the last ones before the GardaLorServices group breaks the
     * alphabetical order.
     */
    const val PaymentGetSupportedBanks: String = "PaymentGetSupportedBanks"
    const val PaymentIban: String = "PaymentIban"
    const val PaymentRefund: String = "PaymentRefund"
    const val PaymentSendToBank: String = "PaymentSendToBank"
    /**
     * GardaLorServices holds fourteen related keys. The three MessageAttachment entries
     * are File, Upload and the plural Attachments, which makes them easy to confuse.
     */
    const val GardaLorServicesAreas: String = "GardaLorServicesAreas"
    const val GardaLorServicesMessageAttachmentFile: String = "GardaLorServicesMessageAttachmentFile"
    const val GardaLorServicesMessageAttachmentUpload: String = "GardaLorServicesMessageAttachmentUpload"
    const val GardaLorServicesMessageAttachments: String = "GardaLorServicesMessageAttachments"
    /**
     * FeedBack keeps its capital B in both literals, so ordinary String equality against a
     * lowercase b spelling will not match.
     */
    const val GardaLorServicesMessageFeedBackSend: String = "GardaLorServicesMessageFeedBackSend"
    const val GardaLorServicesMessageFeedBackStatusList: String = "GardaLorServicesMessageFeedBackStatusList"
    const val GardaLorServicesMessageInfo: String = "GardaLorServicesMessageInfo"
    const val GardaLorServicesMessagePursuit: String = "GardaLorServicesMessagePursuit"
    const val GardaLorServicesMessageSend: String = "GardaLorServicesMessageSend"
    const val GardaLorServicesMessages: String = "GardaLorServicesMessages"
    const val GardaLorServicesPopularSubjects: String = "GardaLorServicesPopularSubjects"
    const val GardaLorServicesRegions: String = "GardaLorServicesRegions"
    const val GardaLorServicesSubjectCategories: String = "GardaLorServicesSubjectCategories"
    const val GardaLorServicesSubjectClassification: String = "GardaLorServicesSubjectClassification"
    /**
     * Alphabetical order resumes with the PublicTransport keys after the GardaLorServices block.
     */
    const val PublicTransportFareCalculationMetro: String = "PublicTransportFareCalculationMetro"
    const val PublicTransportTicketBuy: String = "PublicTransportTicketBuy"
    const val PublicTransportTicketSalesStatus: String = "PublicTransportTicketSalesStatus"
    const val PublicTransportTicketTypes: String = "PublicTransportTicketTypes"
    const val ReportNewDevice: String = "ReportNewDevice"
    const val RequestSubscription: String = "RequestSubscription"
    const val StateWelfarePeopleDisabilityCheck: String = "StateWelfarePeopleDisabilityCheck"
    /**
     * SupportTicketReply and SupportTicketReplies differ only in their ending and are separate
     * keys.
     */
    const val SupportTicketCreate: String = "SupportTicketCreate"
    const val SupportTicketInfo: String = "SupportTicketInfo"
    const val SupportTicketReplies: String = "SupportTicketReplies"
    const val SupportTicketReply: String = "SupportTicketReply"
    const val SymfaInfo: String = "SymfaInfo"
    const val TaxiBarcodeInfo: String = "TaxiBarcodeInfo"
    /**
     * CalveRa sits between the Taxi and TechnicalInspection keys, outside alphabetical position.
     */
    const val CalveRa: String = "CalveRa"
    /**
     * Seven TechnicalInspection keys follow, and StationsByPoint extends the Stations literal.
     */
    const val TechnicalInspectionBooking: String = "TechnicalInspectionBooking"
    const val TechnicalInspectionBookingCancel: String = "TechnicalInspectionBookingCancel"
    const val TechnicalInspectionBookingHistory: String = "TechnicalInspectionBookingHistory"
    const val TechnicalInspectionBookingPrice: String = "TechnicalInspectionBookingPrice"
    const val TechnicalInspectionStations: String = "TechnicalInspectionStations"
    const val TechnicalInspectionStationsByPoint: String = "TechnicalInspectionStationsByPoint"
    const val TechnicalInspectionTerms: String = "TechnicalInspectionTerms"
    /**
     * TicketCardInfo uses the singular TicketCard, while the four keys after it use TicketCards.
     */
    const val TicketCardInfo: String = "TicketCardInfo"
    const val TicketCardsCharge: String = "TicketCardsCharge"
    const val TicketCardsCredit: String = "TicketCardsCredit"
    const val TicketCardsGet: String = "TicketCardsGet"
    const val TicketCardsUsageTransactions: String = "TicketCardsUsageTransactions"
    /**
     * Tickets is the leading text of TicketsSubtype and TicketsType.
     */
    const val Tickets: String = "Tickets"
    const val TicketsSubtype: String = "TicketsSubtype"
    const val TicketsType: String = "TicketsType"
    /**
     * The TrafficPlan keys use the singular Plan, unlike the BookingTrafficPlans keys above.
     */
    const val TrafficPlanDebtReview: String = "TrafficPlanDebtReview"
    const val TrafficPlanPackages: String = "TrafficPlanPackages"
    const val TrafficPlanPackagesActive: String = "TrafficPlanPackagesActive"
    const val TrafficPlanPackagesBuy: String = "TrafficPlanPackagesBuy"
    const val ValidationMobile: String = "ValidationMobile"
    const val ValidationNationalCode: String = "ValidationNationalCode"
    /**
     * The value Vehicle is the leading text of all twelve Vehicle keys that follow it.
     */
    const val Vehicle: String = "Vehicle"
    const val VehicleAirPollutionUsed: String = "VehicleAirPollutionUsed"
    /**
     * Each image key has a partner ending in Get, so CardImage and OwnershipCertificateImage each
     * have two literals.
     */
    const val VehicleCardImage: String = "VehicleCardImage"
    const val VehicleCardImageGet: String = "VehicleCardImageGet"
    const val VehicleDebt: String = "VehicleDebt"
    const val VehicleDelete: String = "VehicleDelete"
    const val VehicleDetail: String = "VehicleDetail"
    const val VehicleLetters: String = "VehicleLetters"
    const val VehicleModel: String = "VehicleModel"
    const val VehicleOwnershipCertificateImage: String = "VehicleOwnershipCertificateImage"
    const val VehicleOwnershipCertificateImageGet: String = "VehicleOwnershipCertificateImageGet"
    const val VehiclePay: String = "VehiclePay"
    const val VehicleRegister: String = "VehicleRegister"
    /**
     * WeatherInfo closes the object and, like every other value, equals its own constant name.
     */
    const val WeatherInfo: String = "WeatherInfo"
}
