package com.tortavik.lens.helpers.events

import org.json.JSONObject

/** A result posted on EventBus that TortavikLens hands to the delegate as a success. */
class LensUpdateEvent(val json: JSONObject)
