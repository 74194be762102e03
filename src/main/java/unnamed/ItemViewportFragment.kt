/*
 * Serves one page as a RecyclerView that fills its parent and is kept in the inherited
 * recyclerView field, then binds it once the view exists. Binding reads the letter from the
 * arguments and asks the host activity whether it may be opened. It then passes the letter, that
 * flag, the host's shared view pool and the host in its listener roles to the inherited bindItems.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import net.lorbetix.write.CharacterDetailActivity

/**
 * One page of the letter detail screen: the cards of the letter its arguments carry as "ITEM",
 * at least "VIEWPORT_HEIGHT" pixels high. A letter the screen may not open (applyAlphabetQuery)
 * is shown locked.
 */
class ItemViewportFragment : AbstractCharacterDetailFragment() {

    /**
     * Taken from the activity's scope, so every page of the same activity gets one shared
     * instance.
     */
    override fun getDetailsProvider(): ApplicationViewModel =
        ViewModelProvider(requireActivity()).get(ApplicationViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = RecyclerView(inflater.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        // With no arguments or no height this is 0, which sets no minimum.
        view.minimumHeight = arguments?.getInt("VIEWPORT_HEIGHT", 0) ?: 0
        recyclerView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside a CharacterDetailActivity, or with no letter below, the list is left unbound and
        // empty.
        val host = activity as? CharacterDetailActivity ?: return
        val letter: WrappedLetterItem = arguments?.getParcelable("ITEM") ?: return
        val transliterable = findOrCreateLetter(letter.getAlphabet(), letter.getUnicode(), letter.getTitle())
        val enabled = host.applyAlphabetQuery(letter.getAlphabet(), letter.getUnicode())
        bindItems(letter, transliterable, enabled, view as RecyclerView, host.getRecycledViewPool(),
            host, host, host as Unlocker, host, host as PlayListener, this, host,
            host as TextSink, host)
    }
}
