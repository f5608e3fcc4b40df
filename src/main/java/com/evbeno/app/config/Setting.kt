/*
 * Groups the app's persistent settings into nested objects, each backed by Preference under its
 * own MMKV group, so every read or write of a property goes straight to storage. A property reads
 * its default (an empty string, zero or a flag) while nothing is stored. Each get or is function
 * returns the same value as its property; @JvmName gives it another name in bytecode, so it does
 * not clash with the property's own getter of that name.
 */
package com.evbeno.app.config

import com.evbeno.app.app.Preference

/**
 * The app's persistent settings, a group each. Some callers read a value through its Java getter
 * (getToken(), isDestroy()...): those getters are declared beside the properties.
 */
object Setting {
    /** The API server every request goes to; a test or a start command points it at this machine. */
    object Server {
        /**
         * Read from storage on each access, so a newly stored address is seen by the next read.
         */
        var apiBaseUrl by Preference("api_base_url", "https://api.appserver.example", "setting_server")
    }

    object Account {
        /**
         * Every Account property shares the account group, so Preference.clearAccount resets all
         * of them at once.
         */
        var token by Preference("token", "", Preference.ACCOUNT)
        var username by Preference("username", "", Preference.ACCOUNT)
        var phone by Preference("phone", "", Preference.ACCOUNT)
        var email by Preference("email", "", Preference.ACCOUNT)
        var expireTime by Preference("expireTime", "", Preference.ACCOUNT)
        /**
         * Stored as an Int under the key "expired"; the leading underscore belongs only to the
         * Kotlin name.
         */
        var _expired by Preference("expired", 0, Preference.ACCOUNT)
        var clientIp by Preference("clientIp", "", Preference.ACCOUNT)
        var password by Preference("password", "", Preference.ACCOUNT)
        var userId by Preference("userId", "", Preference.ACCOUNT)
        var countryCode by Preference("countryCode", "", Preference.ACCOUNT)

        /**
         * Kotlin code calls this as getToken(); in bytecode it is readToken, beside the property's
         * own getToken.
         */
        @JvmName("readToken") fun getToken(): String = token
        @JvmName("readClientIp") fun getClientIp(): String = clientIp
    }

    object CertifyAccount {
        var certifyusernameself by Preference("certifyusernameself", "", "setting_certify")
        var certifycodeself by Preference("certifycodeself", "", "setting_certify")
        var certifyusernamepro by Preference("certifyusernamepro", "", "setting_certify")
        var certifycodepro by Preference("certifycodepro", "", "setting_certify")

        @JvmName("readCertifyusernameself") fun getCertifyusernameself(): String = certifyusernameself
        @JvmName("readCertifycodeself") fun getCertifycodeself(): String = certifycodeself
    }

    object LoginAccount {
        var remPassword by Preference("remPassword", false, "setting_login")
        /**
         * The key is spelled like the property; renaming the string would leave values already
         * stored under the old key unread.
         */
        var useranme by Preference("useranme", "", "setting_login")
        /**
         * Same key as Account.password but in another group, so the two are separate stored
         * values.
         */
        var password by Preference("password", "", "setting_login")
    }

    object LineServer {
        /**
         * serverid and serverType are Int settings that read 0 while nothing is stored.
         */
        var serverid by Preference("serverid", 0, "setting_line")
        var servername by Preference("servername", "", "setting_line")
        var serverIp by Preference("serverIp", "", "setting_line")
        var serverType by Preference("serverType", 0, "setting_line")
        var serverCollectId by Preference("serverCollectId", "", "setting_line")
    }

    object ServerProfile {
        var server by Preference("server", "", "setting_profile")
        var port by Preference("port", "", "setting_profile")
        var dnsV4 by Preference("dnsV4", "", "setting_profile")
    }

    object ConnectServer {
        var connectserverip by Preference("connectserverip", "", "setting_connect")
    }

    object ConfigMobileInfo {
        var privacyUpdateTimeSet by Preference("privacyUpdateTimeSet", "", "setting_config")
        var usageUpdateTimeSet by Preference("usageUpdateTimeSet", "", "setting_config")
        var processprotection by Preference("processprotection", "", "setting_config")
    }

    object HomeIndexInfo {
        /**
         * Reads true until false is stored.
         */
        var indexPromoteShow by Preference("indexPromoteShow", true, "setting_home")
    }

    object DestroyCount {
        var destroy by Preference("destroy", false, "setting_destroy")

        @JvmName("readDestroy") fun isDestroy(): Boolean = destroy
    }
}
