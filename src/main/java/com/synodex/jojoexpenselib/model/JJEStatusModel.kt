/*
 * Pairs a UI status string with its server status value; both are read-only.
 */
package com.synodex.jojoexpenselib.model

class JJEStatusModel(val uiStatus: String, val serverStatus: String) {
}
