/*
 * Holds the coroutine dispatcher used for IO work, supplied by dependency injection.
 */
package com.selmelin.coroutine_utils

import kotlinx.coroutines.CoroutineDispatcher

class AppCoroutineDispatchers(val io: CoroutineDispatcher)
