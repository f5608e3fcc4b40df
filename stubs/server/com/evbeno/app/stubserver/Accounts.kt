// Stand-in for the app's backend server: sign-in and accounts (codes, logins, passwords, phones),
// user info, the devices signed in to an account, certification and the avatar.
package com.evbeno.app.stubserver

/**
 * Login channels of /api/v2/user/login: "1" phone + password, "2" phone + sms_code (an unknown phone
 * gets a new account without a password), "3" one-tap access_token, "5" email + password. A password
 * login of an account from a device it has not seen answers 10060 (verify by SMS, which adds the
 * device); an e-mail account without a phone answers 10062. SMS codes are read from sms_code or
 * verify_code; "code" is the country code except where the field list says otherwise.
 */
class Accounts(private val st: State) {
    val routes: Map<String, (Req) -> Any?> = mapOf(
        "/api/sms/send-code-v2" to ::sendCode,
        "/api/email/verify" to ::mailCode,
        "/api/user/register" to ::register,
        "/api/user/register-v2" to ::register,
        "/api/v2/user/login" to ::login,
        "/api/user/login" to ::emailLogin,
        "/api/user/user-info" to ::userInfo,
        "/api/user/logout" to ::logout,
        "/api/user/destroy-account" to ::destroy,
        "/api/v2/user/set-password" to ::setPassword,
        "/api/user/retrieve-password" to ::retrievePassword,
        "/api/user/bind-phone" to ::bindPhone,
        "/api/v2/user/apply-phone-change" to ::applyPhoneChange,
        "/api/certify/phone-change" to ::certifyPhoneChange,
        "/api/v2/user/start-phone-change" to ::startPhoneChange,
        "/api/connecting/devices" to ::devices,
        "/api/connecting/device-rename" to ::renameDevice,
        "/api/connecting/delete" to ::deleteDevice,
        "/api/certify/index" to ::certifyIndex,
        "/api/certify/check" to ::certifyCheck,
        "/api/certify/upload" to ::certifyUpload,
        "/api/user/update-avatar" to ::avatar,
    )

    private fun country(req: Req) = req.opt("code")?.filter(Char::isDigit)?.ifEmpty { null } ?: "86"

    private fun phoneOf(req: Req, country: String): String {
        val phone = req.need("phone", "手机号")
        val valid = if (country == "86") Regex("1\\d{10}").matches(phone) else Regex("\\d{5,15}").matches(phone)
        return if (valid) phone else refuse(10001, "手机号格式不正确")
    }

    private fun smsCode(req: Req) = req.opt("sms_code", "verify_code")

    private fun newPassword(req: Req) =
        req.need("password", "密码").also { if (it.length !in 6..20) refuse(10001, "密码长度为6-20位") }

    private fun codeKey(account: Account) = account.phone ?: account.email!!.lowercase()

    /** Phone from the request, or the signed-in account's own phone (deregistering sends none). */
    private fun sendCode(req: Req): Any {
        val phone = if (req.opt("phone") != null) phoneOf(req, country(req))
        else st.session(req).account.phone ?: refuse(10001, "账号未绑定手机号")
        val voice = req.opt("voice") == "1"
        st.sendCode(phone, voice)
        return Ok(mapOf("phone" to phone.take(3) + "****" + phone.takeLast(4), "voice" to voice),
            if (voice) "语音验证码已发出，请注意接听" else "验证码已发送")
    }

    private fun mailCode(req: Req): Any {
        val email = req.need("email", "邮箱")
        st.byEmail(email) ?: refuse(10001, "该邮箱未注册")
        st.sendCode(email.lowercase(), voice = false)
        return Ok(mapOf("email" to email), "验证码已发送至邮箱")
    }

    /** phone, code (the SMS code here), password, password2. */
    private fun register(req: Req): Any {
        val phone = phoneOf(req, "86")
        if (st.byPhone(phone) != null) refuse(10001, "该手机号已注册，请直接登录")
        val password = newPassword(req)
        if (req.opt("password2")?.let { it != password } == true) refuse(10001, "两次输入的密码不一致")
        st.checkCode(phone, req.opt("sms_code", "verify_code", "code"))
        return Ok(mapOf("id" to st.newAccount(phone, "86", password = password).id), "注册成功")
    }

    private fun login(req: Req): Any {
        val channel = req.opt("channel") ?: when {
            req.opt("email") != null -> "5"
            smsCode(req) != null -> "2"
            else -> "1"
        }
        val account = when (channel) {
            "1" -> passwordAccount(st.byPhone(req.need("phone", "手机号")), req, "手机号或密码错误")
            "2" -> {
                val phone = phoneOf(req, country(req))
                st.checkCode(phone, smsCode(req))
                st.byPhone(phone) ?: st.newAccount(phone, country(req))
            }
            "3" -> {
                val phone = st.oneTapTokens.remove(req.opt("access_token").orEmpty()) ?: refuse(10001, "一键登录失败，请使用其他方式登录")
                st.byPhone(phone) ?: st.newAccount(phone, "86")
            }
            "5" -> emailAccount(req.need("email", "邮箱"), req)
            else -> refuse(10001, "不支持的登录方式")
        }
        return signIn(account, req)
    }

    /** email (or username) and password; a phone number in place of the e-mail signs in by phone. */
    private fun emailLogin(req: Req): Any {
        val name = req.opt("email", "username") ?: refuse(10001, "请输入邮箱")
        return signIn(if ('@' in name) emailAccount(name, req) else passwordAccount(st.byPhone(name), req, "账号或密码错误"), req)
    }

    private fun passwordAccount(account: Account?, req: Req, wrong: String): Account {
        val password = req.need("password", "密码")
        if (account != null && account.password.isEmpty()) refuse(10001, "该账号未设置密码，请使用验证码登录")
        if (account == null || account.password != password) refuse(10001, wrong)
        return seenDevice(account, req)
    }

    private fun emailAccount(email: String, req: Req): Account {
        val account = st.byEmail(email)?.takeIf { it.password.isNotEmpty() && it.password == req.need("password", "密码") }
            ?: refuse(10001, "邮箱或密码错误")
        if (account.phone == null) refuse(10062, "该邮箱账号未绑定手机号，请先绑定手机号")
        return seenDevice(account, req)
    }

    private fun seenDevice(account: Account, req: Req): Account {
        if (account.knownDevices.isNotEmpty() && req.device !in account.knownDevices) refuse(10060, "检测到您在新设备登录，请进行短信验证")
        return account
    }

    private fun signIn(account: Account, req: Req): Any {
        val session = st.openSession(account, req.device.ifEmpty { null })
        session.device?.let { st.touch(account, it, req) }
        return Ok(accountData(account, session, req) + ("isSetPwd" to if (account.password.isEmpty()) 1 else 0), "登录成功")
    }

    private fun accountData(account: Account, session: Session, req: Req) = mapOf(
        "id" to account.id,
        "token" to session.token,
        "username" to account.username,
        "phone" to account.phone.orEmpty(),
        "email" to account.email.orEmpty(),
        "expireTime" to fmt(account.expireTime),
        "isExpired" to if (st.memberStatus(account) == 3) 1 else 0,
        "clientIp" to req.ip,
        "password" to account.password,
        "code" to account.countryCode,
    )

    private fun userInfo(req: Req): Any {
        val session = st.session(req)
        val account = session.account
        return accountData(account, session, req) + mapOf(
            "createTime" to fmt(account.createTime),
            "staticExpireTime" to fmt(account.staticExpireTime),
            "memberStatus" to st.memberStatus(account),
            "freeTime" to st.freeMinutes(account),
            "name" to account.certName,
            "idcode" to account.certIdcode,
            "busCertifyStatus" to st.busStatus(account),
            "avatar" to account.avatar?.let { "${st.url}/avatar/${account.id}" },
        )
    }

    private fun logout(req: Req): Any {
        st.endSession(st.session(req))
        return Ok(null, "已退出登录")
    }

    /** The code goes to the account's phone (its e-mail if it has none): sms_code, verify_code or code. */
    private fun destroy(req: Req): Any {
        val account = st.session(req).account
        st.checkCode(codeKey(account), req.opt("sms_code", "verify_code", "code"))
        st.accounts.remove(account)
        st.sessions.values.filter { it.account == account && it.active }.forEach(st::endSession)
        return Ok(null, "账号已注销")
    }

    private fun setPassword(req: Req): Any {
        st.session(req).account.password = newPassword(req)
        return Ok(null, "密码设置成功")
    }

    /** type "2": email, code (mailed), password; type "1": phone, sms_code (or code), password. Ends the account's sessions. */
    private fun retrievePassword(req: Req): Any {
        val byMail = (req.opt("type") ?: if (req.opt("email") != null) "2" else "1") == "2"
        val account = if (byMail) st.byEmail(req.need("email", "邮箱")) ?: refuse(10001, "该邮箱未注册")
        else st.byPhone(req.need("phone", "手机号")) ?: refuse(10001, "该手机号未注册")
        val password = newPassword(req)
        st.checkCode(if (byMail) account.email!!.lowercase() else account.phone!!, req.opt("sms_code", "verify_code", "code"))
        account.password = password
        st.sessions.values.filter { it.account == account && it.active }.forEach(st::endSession)
        return Ok(null, "密码重置成功")
    }

    /** The signed-in account (token), or at e-mail login the account of email (or username) + password; phone, code, sms_code. */
    private fun bindPhone(req: Req): Any {
        val email = req.opt("email", "username")?.takeIf { '@' in it }
        val account = if (email != null) {
            st.byEmail(email)?.takeIf { it.password.isNotEmpty() && it.password == req.opt("password") }
                ?: refuse(10001, "邮箱或密码错误")
        } else st.session(req).account
        if (account.phone != null) refuse(10001, "账号已绑定手机号")
        val phone = phoneOf(req, country(req))
        if (st.byPhone(phone) != null) refuse(10001, "该手机号已绑定其他账号")
        st.checkCode(phone, smsCode(req))
        account.phone = phone
        account.countryCode = country(req)
        if (req.device.isNotEmpty()) account.knownDevices += req.device
        return Ok(mapOf("phone" to phone), "绑定成功")
    }

    /** phone (the bound phone that no longer receives codes), code. */
    private fun applyPhoneChange(req: Req): Any {
        val account = st.byPhone(req.need("phone", "手机号")) ?: refuse(10001, "该手机号未注册")
        val task = PhoneTask(st.newToken().take(16), account).also { st.phoneTasks[it.id] = it }
        return Ok(mapOf("phone_task_id" to task.id), "请完成身份验证")
    }

    /** phone_task_id, name (or username), idcode (or cardcode): they must match the account's certification. */
    private fun certifyPhoneChange(req: Req): Any {
        val task = st.phoneTasks[req.opt("phone_task_id")] ?: refuse(10001, "请重新申请更换手机号")
        val account = task.account
        if (account.certIdcode == null) refuse(10001, "该账号未实名认证，无法通过身份验证更换手机号")
        val name = req.opt("name", "username") ?: refuse(10001, "请填写与证件一致的姓名")
        val idcode = req.opt("idcode", "cardcode") ?: refuse(10001, "请填写身份证件号码")
        if (name != account.certName || !idcode.equals(account.certIdcode, ignoreCase = true)) refuse(10001, "身份信息与账号实名信息不一致")
        task.certified = true
        return Ok(null, "身份验证通过")
    }

    /** phone_task_id, phone (the new phone), code, verify_code. */
    private fun startPhoneChange(req: Req): Any {
        val task = st.phoneTasks[req.opt("phone_task_id")] ?: refuse(10001, "请重新申请更换手机号")
        if (!task.certified) refuse(10001, "请先完成身份验证")
        val phone = phoneOf(req, country(req))
        if (st.byPhone(phone)?.let { it != task.account } == true) refuse(10001, "该手机号已绑定其他账号")
        st.checkCode(phone, smsCode(req))
        task.account.phone = phone
        task.account.countryCode = country(req)
        st.phoneTasks.remove(task.id)
        return Ok(mapOf("phone" to phone), "手机号已更换")
    }

    private fun devices(req: Req): Any {
        val account = st.session(req).account
        val open = st.openConnections.values.filter { it.account == account }
        val connects = st.signedIn(account).mapIndexed { i, mask ->
            val device = account.devices[mask] ?: Device(mask)
            val connection = st.openConnections[mask]
            mapOf(
                "id" to (i + 1).toString(), "name" to device.name.ifEmpty { "未命名设备" }, "time" to fmt(device.lastActive),
                "type" to connection?.kind?.toInt(), "sandian" to false, "mask" to mask, "deviceType" to device.deviceType,
                "ip" to device.ip, "region" to connection?.fields?.get("region").orEmpty(),
            )
        }
        return mapOf(
            "connects" to connects,
            "dynamic_count" to open.count { it.kind == "1" },
            "static_count" to open.count { it.kind == "2" },
            "online_order" to listOf(mapOf("count" to account.deviceLimit.toString(), "time" to fmt(maxOf(account.expireTime, account.staticExpireTime)))),
        )
    }

    private fun signedInDevice(account: Account, req: Req): String =
        req.need("mask", "设备").takeIf { it in st.signedIn(account) } ?: refuse(10001, "设备不存在或已下线")

    /** mask (the device's id), name. */
    private fun renameDevice(req: Req): Any {
        val account = st.session(req).account
        val mask = signedInDevice(account, req)
        val name = req.need("name", "设备名称").also { if (it.length > 20) refuse(10001, "设备名称最多20个字") }
        account.devices.getOrPut(mask) { Device(mask) }.name = name
        return Ok(mapOf("mask" to mask, "name" to name), "修改成功")
    }

    /** mask: signs that device out and forgets it, so its next password login is a remote login. */
    private fun deleteDevice(req: Req): Any {
        val account = st.session(req).account
        val mask = signedInDevice(account, req)
        st.sessions.values.filter { it.active && it.account == account && it.device == mask }.forEach(st::endSession)
        account.devices.remove(mask)
        account.knownDevices.remove(mask)
        return Ok(null, "删除成功")
    }

    /** status "1" certified (in person, or the company's review passed), "2" company review pending, "0" none. */
    private fun certifyIndex(req: Req): Any {
        val account = st.session(req).account
        val status = if (st.certified(account)) "1" else if (st.busStatus(account) == "2") "2" else "0"
        return mapOf("status" to status, "name" to account.certName, "idcode" to account.certIdcode)
    }

    /** name, idcode (or cardcode, code): an 18-digit resident ID with a valid check digit certifies in person at once. */
    private fun certifyCheck(req: Req): Any {
        val account = st.session(req).account
        val name = req.need("name", "姓名").also { if (it.length !in 2..20) refuse(10001, "请填写与证件一致的姓名") }
        val idcode = (req.opt("idcode", "cardcode", "code") ?: refuse(10001, "请填写身份证件号码")).uppercase()
        if (!validId(idcode)) refuse(10001, "身份证件号码不正确")
        if (account.certIdcode != null && account.certIdcode != idcode) refuse(10001, "该账号已实名认证")
        if (st.accounts.any { it != account && it.certIdcode == idcode }) refuse(10001, "该证件已认证其他账号")
        account.certName = name
        account.certIdcode = idcode
        return Ok(mapOf("status" to "1"), "认证成功")
    }

    private fun validId(id: String): Boolean {
        if (!Regex("\\d{17}[\\dX]").matches(id)) return false
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        return "10X98765432"[(0 until 17).sumOf { (id[it] - '0') * weights[it] } % 11] == id[17]
    }

    private fun upload(req: Req): ByteArray? =
        req.files.values.firstOrNull { it.isNotEmpty() } ?: req.opt("image", "file", "img")?.toByteArray()

    /** Multipart: token and the business licence image (and the company's name): starts the review. */
    private fun certifyUpload(req: Req): Any {
        val account = st.session(req).account
        if (st.busStatus(account) == "1") refuse(10001, "已通过企业认证")
        upload(req) ?: refuse(10001, "请上传营业执照图片")
        account.busStatus = "2"
        account.busUploadedAt = st.now()
        return Ok(mapOf("status" to "2"), "已提交，等待审核")
    }

    /** Multipart: token and the image; user-info then carries the avatar's address. */
    private fun avatar(req: Req): Any {
        val account = st.session(req).account
        account.avatar = upload(req) ?: refuse(10001, "请选择图片")
        return Ok(mapOf("url" to "${st.url}/avatar/${account.id}"), "头像已更新")
    }
}
