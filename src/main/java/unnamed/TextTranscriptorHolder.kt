package unnamed

/**
 * Holds the script being typed into: its id and the status code handed with it to the keyboard
 * controller.
 */
interface TextTranscriptorHolder {
    /**
     * Paired with status when handed to the keyboard controller.
     */
    val scriptID: Int
    val status: Int
}
