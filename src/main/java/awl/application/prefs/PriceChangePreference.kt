/*
 * Persists price-change alert state in a named preferences store, covering booleans and nullable
 * strings for times and a mocked notice period. Each public method forwards to a private wrapper
 * that owns the keys and does the actual reads and writes. Getters read the store on every call.
 * clearData resets only two of the stored entries.
 */
package awl.application.prefs

import android.content.Context

import zenvazo.persistence.Preferences

class PriceChangePreference(ctx: Context){
    private val PREF_NAME = "pref_price_change_data"
    private val priceChangeSharedPref = PrefsPriceChangeWrap(Preferences(ctx,PREF_NAME))
    /**
     * Maps each setting to its key in the store, with one getter and one setter per key.
     */
    private class PrefsPriceChangeWrap(private val sharedPref: Preferences){
        // These strings are the stored keys, and the notice-period key text differs from its
        // constant name. Editing any of them leaves previously saved values under the old key, so
        // they are no longer read.
        val PRICE_CHANGE_ALERT_SEEN = "priceChangeAlertSeen"
        val IS_PRICE_CHANGE_DETAILS_MOCKED = "isPriceChangeDetailsMocked"
        val MOCKED_PRICE_CHANGE_NOTICE_PERIOD = "enableMockPriceChangeNoticePeriod"
        val EXPECTED_PRICE_CHANGE_TIME = "expectedPriceChangeTime"
        val PRICE_ALERT_END_TIME = "priceAlertEndTime"

        private var isPriceChangeAlertSeen : Boolean = false
        private var isPriceChangeDetailsMocked : Boolean = false
        private var mockedPriceChangeNoticePeriod : String? = null
        private var expectedPriceChangeTime : String? = null
        private var alertEndTime : String? = ""

        fun isPriceChangeAlertSeen():Boolean{
            return sharedPref.getBoolean(PRICE_CHANGE_ALERT_SEEN)
        }

        fun setPriceChangeAlertSeen(value: Boolean){
            // The run block executes only after putBoolean returns. If the write throws, the
            // in-memory field keeps its old value.
            sharedPref.putBoolean(PRICE_CHANGE_ALERT_SEEN,value).run {
                isPriceChangeAlertSeen = value
            }
        }

        fun isPriceChangeDetailsMocked():Boolean{
            return sharedPref.getBoolean(IS_PRICE_CHANGE_DETAILS_MOCKED)
        }

        fun setPriceChangeDetailsMocked(value: Boolean){
            sharedPref.putBoolean(IS_PRICE_CHANGE_DETAILS_MOCKED,value).run {
                isPriceChangeDetailsMocked = value
            }
        }

        fun getMockedPriceChangeNoticePeriod():String?{
            return sharedPref.getString(MOCKED_PRICE_CHANGE_NOTICE_PERIOD)
        }

        fun setMockedPriceChangeNoticePeriod(value: String?){
            // Passing null is allowed here and is handed to putString as is.
            sharedPref.putString(MOCKED_PRICE_CHANGE_NOTICE_PERIOD,value).run {
                mockedPriceChangeNoticePeriod = value
            }
        }

        fun getExpectedPriceChangeTime():String?{
            return sharedPref.getString(EXPECTED_PRICE_CHANGE_TIME)
        }

        fun setExpectedPriceChangeTime(value: String?){
            sharedPref.putString(EXPECTED_PRICE_CHANGE_TIME,value).run {
                expectedPriceChangeTime = value
            }
        }

        // The alert end time is reachable only inside this wrapper, because the outer class has no
        // method that forwards to it.
        fun getAlertEndTime():String?{
            return sharedPref.getString(PRICE_ALERT_END_TIME)
        }

        fun setAlertEndTime(value: String?){
            sharedPref.putString(PRICE_ALERT_END_TIME,value).run {
                alertEndTime = value
            }
        }
    }

    fun isAlertSeen():Boolean{
        return  priceChangeSharedPref.isPriceChangeAlertSeen()
    }

    fun setAlertSeen(value: Boolean){
        priceChangeSharedPref.setPriceChangeAlertSeen(value)
    }

    fun setPriceChangeDetailsMocked(value: Boolean){
        priceChangeSharedPref.setPriceChangeDetailsMocked(value)
    }

    fun isPriceChangeDetailsMocked():Boolean{
        return  priceChangeSharedPref.isPriceChangeDetailsMocked()
    }

    fun setMockedPriceChangeNoticePeriod(value: String?){
        priceChangeSharedPref.setMockedPriceChangeNoticePeriod(value)
    }

    fun getMockedPriceChangeNoticePeriod():String?{
        return  priceChangeSharedPref.getMockedPriceChangeNoticePeriod()
    }

    fun setExpectedPriceChangeTime(value: String?){
        priceChangeSharedPref.setExpectedPriceChangeTime(value)
    }

    fun getExpectedPriceChangeTime():String?{
        return  priceChangeSharedPref.getExpectedPriceChangeTime()
    }

    /**
     * Writes false for the seen flag and null for the expected time. The mock flag, the mocked
     * notice period and the alert end time keep their stored values.
     */
    fun clearData(){
        priceChangeSharedPref.setPriceChangeAlertSeen(false)
        priceChangeSharedPref.setExpectedPriceChangeTime(null)
    }

}
