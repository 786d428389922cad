/*
 * Gson target for an _Installation row's JSON; only installationId is read.
 */
package com.dormevo.woinvoice.migration;

class ParseInstallation {
    public String installationId;
}
