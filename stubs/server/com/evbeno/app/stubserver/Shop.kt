// Stand-in for the app's backend server: products, coupons, the expiry a product would give, and
// the account's orders and balance log.
package com.evbeno.app.stubserver

/** type "1" dynamic-line membership, "2" static-line membership; days it adds. */
class SeedProduct(val id: Int = 0, val title: String = "", val price: String = "0", val originPrice: String = "0",
                  val days: Int = 0, val type: String = "1", val mobileBadgeUrl: String = "")

/** type "" fits any product; minPrice the least price it applies to. */
class SeedCoupon(val id: String = "", val code: String = "", val amount: String = "0", val minPrice: String = "0",
                 val type: String = "", val validTo: String = "")

class Shop(private val st: State) {
    val routes: Map<String, (Req) -> Any?> = mapOf(
        "/api/product/dynamic-list" to { _ -> products("1") },
        "/api/product/static-list" to { _ -> products("2") },
        "/api/product/calc-expire-time" to ::expireTime,
        "/api/coupon/coupon-can-use" to ::coupon,
        "/api/order/order-list" to { req -> mapOf("orderList" to st.session(req).account.orders.sortedByDescending { it.payTime }) },
        "/api/user-balance/jsq-log" to { req -> mapOf("list" to log(st.session(req).account)) },
    )

    /** The pages: the wallet of the token's account. */
    val pages: Map<String, (Req) -> String?> = mapOf("/api/user-balance/web" to ::wallet)

    private fun log(account: Account) = account.balanceLog.sortedByDescending { it.createTime }

    /** An entry's amount: type "0" (a top-up) adds its fee, "1" and "2" (purchases) take it. */
    private fun amount(entry: SeedBalance) = if (entry.type == "0") entry.fee else -entry.fee

    /** token: the account's balance, the sum of its balance log, and the log, newest first. */
    private fun wallet(req: Req): String {
        val account = st.session(req).account
        val rows = log(account).joinToString("") { "<tr><td>${it.createTime}</td><td>${it.msg}</td><td>${money(amount(it))}</td></tr>" }
        return page("我的钱包", "<p>余额：${money(account.balanceLog.sumOf(::amount))}</p><table>$rows</table>")
    }

    private fun money(value: Double) = "%.2f".format(java.util.Locale.US, value)

    /** The products of one type, the first one selected. */
    private fun products(type: String) = st.seed.products.filter { it.type == type }.mapIndexed { i, p ->
        mapOf("id" to p.id, "title" to p.title, "price" to p.price, "originPrice" to p.originPrice, "days" to p.days,
            "itemSelect" to if (i == 0) 1 else 0, "mobileBadgeUrl" to p.mobileBadgeUrl)
    }

    private fun product(req: Req) =
        st.seed.products.find { it.id.toString() == req.opt("product_id", "id") } ?: refuse(10001, "商品不存在")

    /** product_id: the account's expiry of that type, from now if it has passed, plus the product's days. */
    private fun expireTime(req: Req): Any {
        val account = st.session(req).account
        val product = product(req)
        val current = if (product.type == "2") account.staticExpireTime else account.expireTime
        return mapOf("expireTime" to fmt(maxOf(current, st.now()) + product.days * DAY))
    }

    /** product_id, coupon (the code the user typed). */
    private fun coupon(req: Req): Any {
        st.session(req)
        val product = product(req)
        val code = req.opt("coupon", "coupon_code") ?: refuse(10001, "请输入优惠券码")
        val coupon = st.seed.coupons.find { it.code.equals(code, ignoreCase = true) } ?: refuse(10001, "优惠券不存在")
        if ((parseTime(coupon.validTo) ?: Long.MAX_VALUE) < st.now()) refuse(10001, "优惠券已过期")
        if (coupon.type.isNotEmpty() && coupon.type != product.type) refuse(10001, "该优惠券不适用于此商品")
        val price = product.price.toBigDecimal()
        if (price < coupon.minPrice.toBigDecimal()) refuse(10001, "商品金额未达到优惠券使用门槛")
        val pay = (price - coupon.amount.toBigDecimal()).max(java.math.BigDecimal.ZERO)
        return mapOf("id" to coupon.id, "amount" to coupon.amount, "payAmount" to pay.setScale(2).toPlainString())
    }
}
