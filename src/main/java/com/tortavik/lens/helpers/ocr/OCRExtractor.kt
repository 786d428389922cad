/*
 * Pulls named fields out of OCR text using per-document rules loaded from a JSON asset. extract
 * reads the asset named by the OCRRegex, runs each rule's regexes over the text, then turns the
 * chosen match's capture groups into one string per field name. A rule's fields can take one group
 * each, several joined groups, or all groups joined. Every field of a rule whose regexes all fail
 * is still written, as an empty string. If two rules name the same field, the later rule's value
 * replaces the earlier one in the result.
 */
package com.tortavik.lens.helpers.ocr

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

class OCRExtractor {
    companion object {

        private const val FIELDS = "fields"
        private const val REGEXES = "regexes"
        private const val CONCATENATE_GROUPS = "concatenate_groups"
        private const val CONCATENATE_ALL_GROUPS = "concatenate_all_groups"

        /**
         * Rules are re-read from the asset on every call, in file order, and all rules write into
         * one JSONObject.
         */
        fun extract(ocrRegex: OCRRegex, context: Context): JSONObject{
            val rules = getRulesFromFile(ocrRegex.jsonFile, context)
            val data = JSONObject()
            for(rule in rules) {
                val result = parserRegex(ocrRegex.text, rule.regexes)
                for (iterator in rule.fields.withIndex()) {
                    if(result == null) {
                        data.put(iterator.value, "")
                    } else {
                        data.put(iterator.value, getValue(rule, iterator.index, result).trim())
                    }
                }
            }
            return data
        }

        /**
         * Field position selects the group; index 0 of regexGroups is the whole match, so real
         * groups start at 1. Example: groups ["A-7 B", "A", "7", "B"] with concatenate_groups
         * [[1,3]] give field 0 "A B".
         */
        private fun getValue(rule: OCRRule, position: Int, regexGroups: List<String>): String {
            if (rule.concatenateAllGroups) {
                // All-groups mode ignores position, so every field of the rule gets the same
                // joined string.
                val range = regexGroups.subList(1, regexGroups.size)
                return range.joinToString(" ")
            }
            // Needs one index list per field position, or range[position] throws; listed indices
            // may include 0 for the whole match.
            rule.concatenateGroups?.let { range ->
                val group = range[position]
                var value = ""
                for (iterator in group.withIndex()) {
                    value += regexGroups[iterator.value]
                    if (iterator.index != group.lastIndex) {
                        value += " "
                    }
                }
                return value
            }
            // Default mapping: field i takes group i+1, and a lone field takes group 1, so the
            // regex needs at least as many groups as fields.
            return if (rule.fields.size > 1) {
                regexGroups[position + 1]
            } else {
                regexGroups[1]
            }
        }

        // The match of the last regex that matches is used.
        private fun parserRegex(text: String, regexes: List<Regex>): List<String>? {
            var result: MatchResult? = null
            for (regex in regexes) {
                // A failed later regex keeps the earlier match, so null comes back only when no
                // regex matched; find takes the first occurrence in the text.
                result = regex.find(text) ?: continue
            }
            return result?.groupValues
        }

        /**
         * Expects a JSON array of objects; "fields" and "regexes" are required and getJSONArray
         * throws if either is missing, while the concatenate keys are optional.
         */
        private fun getRulesFromFile(file: String, context: Context): List<OCRRule> {
            val reader = context.assets
                .open(file)
                .bufferedReader()
                .use { it.readText() }
            val jsonRules = JSONArray(reader)
            val rules = mutableListOf<OCRRule>()
            for (index in 0 until jsonRules.length()) {
                val jsonRule = jsonRules.getJSONObject(index)
                val fields = toStringList(jsonRule.getJSONArray(FIELDS))
                val regexes = getRegexes(jsonRule)
                val concatenateGroups = getConcatenateGroups(jsonRule)
                val concatenateAllGroups = getConcatenateAllGroups(jsonRule)
                rules.add(
                    OCRRule(
                        fields,
                        regexes,
                        concatenateGroups,
                        concatenateAllGroups
                    )
                )
            }
            return rules
        }

        private fun getRegexes(json: JSONObject): List<Regex> {
            val jsonRegexes = json.getJSONArray(REGEXES)
            val result = mutableListOf<Regex>()
            for (index in 0 until jsonRegexes.length()) {
                val string = jsonRegexes.getString(index)
                result.add(Regex(string))
            }
            return result
        }

        /**
         * Null here, meaning the key is absent, makes getValue fall through to its default group
         * mapping.
         */
        private fun getConcatenateGroups(json: JSONObject): MutableList<List<Int>>? {
            if (!json.has(CONCATENATE_GROUPS)) {
                return null
            }
            val jsonConcatenateGroups = json.getJSONArray(CONCATENATE_GROUPS)
            val result = mutableListOf<List<Int>>()
            for (index in 0 until jsonConcatenateGroups.length()) {
                val array = jsonConcatenateGroups.getJSONArray(index)
                result.add(toIntList(array))
            }
            return result
        }

        private fun getConcatenateAllGroups(json: JSONObject): Boolean {
            // An absent key counts as false rather than throwing.
            return json.has(CONCATENATE_ALL_GROUPS) && json.getBoolean(CONCATENATE_ALL_GROUPS)
        }

        private fun toStringList(json: JSONArray): List<String> {
            val result = mutableListOf<String>()
            for (index in 0 until json.length()) {
                val itemString = json.getString(index)
                result.add(itemString)
            }
            return result
        }

        private fun toIntList(json: JSONArray): List<Int> {
            val result = mutableListOf<Int>()
            for (index in 0 until json.length()) {
                val itemInt = json.getInt(index)
                result.add(itemInt)
            }
            return result
        }
    }
}
