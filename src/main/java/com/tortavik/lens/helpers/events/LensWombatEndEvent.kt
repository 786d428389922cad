package com.tortavik.lens.helpers.events

import org.json.JSONObject

/** A finished upload or capture, posted on EventBus and handed to the delegate as a success. */
class LensWombatEndEvent(val json: JSONObject)
