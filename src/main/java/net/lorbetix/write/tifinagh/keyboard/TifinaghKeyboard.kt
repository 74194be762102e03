/*
 * Input method service for Tifinagh-family layouts that builds its keyboard components in field
 * order and hands itself to them as callback, view owner and suggestion source. The suggestion
 * machinery reads delayMillis and fetchSuggestions from it. fetchSuggestions reads the composing
 * string, maps the active layout set to an alphabet name and asks AlphabetList for matches.
 * setInputView attaches the suggestion adapter, emptied first, to the list view supplied by the
 * base service.
 */
package net.lorbetix.write.tifinagh.keyboard

import android.content.Intent
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lorbetix.simplekeyboard.inputmethod.latin.settings.SettingsActivity
import net.lorbetix.write.tifinagh.R
import unnamed.AlphabetList
import unnamed.AndroidTextResolver
import unnamed.KeyboardInputService
import unnamed.CandidateListener
import unnamed.InputModeUtilsKt
import unnamed.ComposingInputController
import unnamed.ViewCallback
import unnamed.IndexRange
import unnamed.KeyboardBindings
import unnamed.KeyboardController
import unnamed.InputLogic
import unnamed.InputState
import unnamed.LayoutResolver
import unnamed.ScriptRange
import unnamed.SettingsDefaults
import unnamed.SuggestionAdapter
import unnamed.SuggestionResult
import unnamed.TextFormatter

/**
 * Tifinagh input method with a list of suggestions for the text being composed.
 */
class TifinaghKeyboard : KeyboardInputService(), CandidateListener, ViewCallback {

    private val suggestionDelay: Long = 200
    private val settings = SettingsDefaults.instance
    private val keyboardState: KeyboardController = TifinaghKeyboardConfig(
        LayoutResolver.instance,
        AndroidTextResolver.INSTANCE,
        ScriptRange,
        settings)
    private val sessionState: IndexRange = IndexRange()
    private val suggestionController = ComposingInputController(this)
    private val bindings = KeyboardBindings(this)
    /**
     * Must stay below suggestionController and bindings, which it takes as arguments; the service
     * itself fills the other callback slots.
     */
    private val capsDisplay: InputLogic = InputLogic(this, this, this, suggestionController, this, bindings, this, false)
        .let {
            // Input is switched off before the instance is stored in the field.
            it.setInputEnabled(false)
            it
        }
    private val preferencesTitleRes = R.string.settings_screen_preferences
    private val adapter = SuggestionAdapter(this)


    override fun getCount(): Int {
        // Recomputed on every call from the current input logic and settings snapshot.
        return InputModeUtilsKt.modeFromSettings(getInputLogic(), getSettings().currentSettings)
    }

    // The keyboard switcher's handle on the service: it sets the input view, asks whether the
    // language switch key shows, and reads the auto-caps state (getCount).
    override fun getKeyboardLayout(): ViewCallback = this

    /**
     * Goes through the overridden setInputView, so binding a view also resets the suggestion list.
     */
    override fun bindView(view: View) = setInputView(view)

    override fun isEnabled(): Boolean = updateInputFlags()

    override val suggestionAdapter: SuggestionAdapter
        get() = adapter

    override val inputController: ComposingInputController
        get() = suggestionController


    override suspend fun fetchSuggestions(): SuggestionResult =
        withContext(Dispatchers.Default) {
            val currentState = inputController.getState().value
            // With no composing state or no text, the search string is "?". The same string is
            // passed as both query arguments.
            val searchFor = currentState?.str?.toString() ?: "?"
            val suggestions = AlphabetList.instance.getComposingSuggestions(
                searchFor,
                resolveLayoutName(),
                searchFor
            )
            SuggestionResult(0, suggestions)
        }

    override val delayMillis: Long
        get() = suggestionDelay

    private fun resolveLayoutName(): String {
        // The current subtype's layout set name is mapped to the alphabet's mixed-case name, for
        // example "grancanaria" gives "GranCanaria". A missing keyboard, id or subtype, or an
        // unknown name, yields "Tifinagh".
        return when (getKeyboardView().keyboard?.keyboardId()?.subtype()?.keyboardLayoutSetName) {
            "tifinaghextended" -> "TifinaghExtended"
            "tifinaghbasic" -> "TifinaghBasic"
            "lybicoberber" -> "LybicoBerber"
            "elhierro" -> "ElHierro"
            "fuerteventura" -> "FuerteVentura"
            "grancanaria" -> "GranCanaria"
            "lanzarote" -> "Lanzarote"
            "tifinaghtuareg" -> "TifinaghTuareg"
            "tuareg" -> "Tuareg"
            "moroccanclassic" -> "MoroccanClassic"
            "moroccanancient" -> "MoroccanAncient"
            "moroccantransitional" -> "MoroccanTransitional"
            "saharanpetroglyphs" -> "SaharanPetroglyphs"
            "coptic" -> "Coptic"
            "dougga" -> "Dougga"
            "phoenician" -> "Phoenician"
            "tifinagh" -> "Tifinagh"
            else -> "Tifinagh"
        }
    }

    fun getSessionState(): IndexRange {
        return sessionState
    }

    fun getKeyboardState(): KeyboardController {
        return keyboardState
    }

    override fun getSettings(): SettingsDefaults {
        return settings
    }

    /**
     * Returns the bindings object created with this service, not an Android view.
     */
    override fun getKeyboardView(): KeyboardBindings {
        return bindings
    }

    override fun getTitleResId(): Int {
        return preferencesTitleRes
    }

    override fun getSettingsIntent(): Intent {
        // The keyboard's settings screen, opened from the options dialog and the system settings.
        return Intent(this, SettingsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    override fun getInputLogic(): InputLogic {
        // The single InputLogic built at construction, which starts with input disabled.
        return capsDisplay
    }

    override fun setInputView(view: View) {
        super.setInputView(view)
        // Skipped when the base service has no list view; otherwise the list is emptied before the
        // adapter is attached.
        recyclerView?.let {
            val adapter = suggestionAdapter
            adapter.setSuggestions(emptyList(), true, -1)
            it.adapter = adapter
        }
    }

    /**
     * Controller configuration whose state is one InputState, created with the config itself and
     * returned on every read.
     */
    class TifinaghKeyboardConfig(
        layoutResolver: LayoutResolver,
        textResolver: AndroidTextResolver,
        textFormatter: TextFormatter,
        settings: SettingsDefaults
    ) :
        KeyboardController(
            layoutResolver,
            textResolver,
            textFormatter,
            settings
        ) {
        private val keyboardHelper: InputState = InputState(this)
        override val state: InputState get() {
            return keyboardHelper
        }
    }
}
