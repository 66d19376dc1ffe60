// Stand-in for anko's startActivity (not served): starts T with each pair in the extras.
package org.jetbrains.anko

import android.content.Context
import android.content.Intent

/**
 * Takes only String extras, unlike anko, which takes Any? values.
 */
inline fun <reified T : Context> Context.startActivity(vararg params: Pair<String, String>) {
    startActivity(Intent(this, T::class.java).apply { params.forEach { putExtra(it.first, it.second) } })
}
