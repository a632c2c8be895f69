package evdanix.awl.core.application

/** Where the device's smart ID is kept between runs. */
interface IPrefsSmartId {
    var smartId: String
}
