package com.tortavik.lens.helpers.events

import org.json.JSONObject

/** Progress of an upload or capture, posted on EventBus and handed to the delegate as an update. */
class LensWombatUpdateEvent(val json: JSONObject)
