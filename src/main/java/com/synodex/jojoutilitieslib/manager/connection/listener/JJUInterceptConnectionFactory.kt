/*
 * Abstract factory that hands out connection listeners through newInstance.
 */
package com.synodex.jojoutilitieslib.manager.connection.listener

abstract class JJUInterceptConnectionFactory {
    abstract fun newInstance(): JJUInterceptConnectionListener
}
