/*
 * Event that carries a SearchLienEntity as pingItem, published through the inherited post().
 */
package com.evbeno.app.app.event

import com.evbeno.app.entity.SearchLienEntity

class PingSearchEvent(val pingItem: SearchLienEntity) : BaseEvent()
