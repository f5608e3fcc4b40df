package com.evbeno.app.config

import com.evbeno.app.entity.CityItem
import com.evbeno.app.entity.ProvinceItem
import com.evbeno.app.entity.ServerItem

/**
 * The line lists of the running app: the groups the line screen loaded, the cities of the chosen
 * group and the servers of the chosen city.
 */
object SaveValue {
    var groupsList: List<ProvinceItem> = listOf()
    var cityDList: List<CityItem> = listOf()
    var serverList: List<ServerItem> = listOf()

    @JvmName("readCityDList") fun getCityDList(): List<CityItem> = cityDList
}
