/*
 * Extends WearServiceBase with six lateinit collaborators that must be assigned before use.
 * sendMessage forwards the node id, path and payload to wearManager unchanged.
 */
package se.landetor.app.wear

import config.ClientConfig
import handling.MessageHandler
import nodes.NodeManager
import routing.MessageRouter
import storage.DataStore
import wearable.WearManager
import wearservice.WearServiceBase

class WearConnectionService : WearServiceBase() {

    lateinit var wearManager: WearManager

    lateinit var messageRouter: MessageRouter

    lateinit var nodeManager: NodeManager

    lateinit var dataStore: DataStore

    lateinit var clientConfig: ClientConfig

    lateinit var messageHandler: MessageHandler

    companion object {

        const val SERVICE_ID: Int = 0
    }

    /**
     * Calling this before wearManager is assigned throws UninitializedPropertyAccessException.
     */
    fun sendMessage(nodeId: String, path: String, data: ByteArray) {
        wearManager.sendMessage(nodeId, path, data)
    }
}
