/*
 * Declares reporting of caught exceptions and switching crash collection off or on.
 */
package com.selmelin.logging

interface CrashReporter {
    fun logHandledException(exception: Throwable)
    fun optOutOfCrashReporting()
    fun optIntoCrashReporting()
}
