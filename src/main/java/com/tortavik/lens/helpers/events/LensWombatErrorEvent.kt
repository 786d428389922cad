package com.tortavik.lens.helpers.events

import org.json.JSONObject

/** A failed upload or capture, posted on EventBus and handed to the delegate as an error. */
class LensWombatErrorEvent(val json: JSONObject)
