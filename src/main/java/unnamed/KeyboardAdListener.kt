package unnamed

/**
 * Owner of an embedded keyboard: the time of its last key event and the controller of its panels.
 */
interface KeyboardAdListener {
    /**
     * Writable, so the keyboard can record each key event here.
     */
    var timestamp: Long
    val panelController: KeyboardPanelController
}
