package unnamed

/** Title and subtitle a screen's toolbar shows for its state. */
interface StatusSource {
    /**
     * Either may be null; a screen need not show both.
     */
    var title: String?
    var subtitle: String?
}
