package org.syrenia.service.database

/**
 * The number of stored connections of one uid, as counted by VpnConnectionDao.
 */
data class UidConnectionCount(
    val uid: Int,
    val connectionCount: Int
)
