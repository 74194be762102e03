/*
 * Builds the rows of a letter chart by adding entries to a ChartBuilder. Each helper checks which
 * interfaces a Transliterable letter implements and adds zero or more rows for it: a chart
 * template, alternates, descriptions, ligature pairs, titles and native names, IPA phonemes and
 * labels. Rows land in the builder in call order, so addAndVerifyChart puts alternate rows before
 * the chart row. Most mismatches are recorded as DebugReport items in the caller's list instead of
 * being thrown, but addTitleAlternates raises on two combinations.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ChartEntriesKt {
	/**
	 * Adds a row only when charts holds exactly one template, because singleOrNull yields null for
	 * an empty set and for a set of two or more. In every other case nothing is added and -1 is
	 * returned.
	 */
	public static final int addChartAndFindIndex(ChartBuilder $this$addChart, Set<? extends ChartTemplate> charts, LetterItem itm, Transliterable lett, List<DebugReport> errs) {
		Intrinsics.checkNotNullParameter($this$addChart, "$this$addChart");
		Intrinsics.checkNotNullParameter(charts, "charts");
		Intrinsics.checkNotNullParameter(itm, "itm");
		Intrinsics.checkNotNullParameter(lett, "lett");
		Intrinsics.checkNotNullParameter(errs, "errs");
		int index = -1;
		ChartTemplate template = CollectionsKt.singleOrNull(charts);
		if (template != null) {
			UnicodeSymbol2 symbol = template.getFirst();
			// The row's primary script name comes from pickScriptName, which for a few scripts
			// uses the alphabet's own name instead of the item's script name.
			String prim = pickScriptName(itm, symbol.getAlphabet().getName());
			ChartResult result = new ChartResult(charts, symbol, lett, prim);
			$this$addChart.add(result);
			// The value returned is the result's getChartCount(), not a position in the builder.
			index = result.getChartCount();
		}
		return index;
	}

	/**
	 * Returns true only when a chart row was added and its index equals the letter's
	 * IndexedDescription index. For example, letter index 3 with chart count 3 gives true, while a
	 * set with no single template gives -1 and so false.
	 */
	public static final boolean addAndVerifyChart(ChartBuilder $this$addChart, Transliterable lett, LetterItem itm, Set<? extends ChartTemplate> charts, List<DebugReport> errors) {
		Intrinsics.checkNotNullParameter($this$addChart, "$this$addChart");
		Intrinsics.checkNotNullParameter(lett, "lett");
		Intrinsics.checkNotNullParameter(itm, "itm");
		Intrinsics.checkNotNullParameter(charts, "charts");
		Intrinsics.checkNotNullParameter(errors, "errors");
		addAlternateEntries($this$addChart, lett, itm);
		int expected = addChartAndFindIndex($this$addChart, charts, itm, lett, errors);
		return matchesIndex(expected, lett);
	}

	public static final void addComplexDescription(ChartBuilder $this$addComplexDescription, Transliterable myLetter) {
		Intrinsics.checkNotNullParameter($this$addComplexDescription, "$this$addComplexDescription");
		Intrinsics.checkNotNullParameter(myLetter, "myLetter");
		// Only a Describable letter with a non-null description array adds a ReferenceSet row;
		// otherwise the builder is left unchanged.
		if (myLetter instanceof Describable) {
			ShortcutProvider shortcuts[];
			if ((shortcuts = ((Describable) myLetter).getDescription()) != null) {
				$this$addComplexDescription.add(new ReferenceSet(shortcuts, false, 2, null));
			}
		}
	}

	public static final boolean addFamilyName(ChartBuilder $this$addFamilyName, String name) {
		Intrinsics.checkNotNullParameter($this$addFamilyName, "$this$addFamilyName");
		Intrinsics.checkNotNullParameter(name, "name");
		// Returns whatever the builder's add returns, after adding a row with code -98726 that
		// carries the given name.
		return $this$addFamilyName.add(new LanguageWordEntry(-98726, name, 0, null, null, 0, 0, null, null, 476, null));
	}


	public static final void addFullDescription(ChartBuilder $this$addFullDescription, Transliterable myLetter, LetterItem itm) {
		Intrinsics.checkNotNullParameter($this$addFullDescription, "$this$addFullDescription");
		Intrinsics.checkNotNullParameter(myLetter, "myLetter");
		Intrinsics.checkNotNullParameter(itm, "itm");
		// Only a DescriptionItem whose text is non-null adds a row, tagged with index -1 and the
		// item's script name.
		if (myLetter instanceof DescriptionItem) {
			DescriptionItem desc = (DescriptionItem) myLetter;
			if (desc.getDescriptionText() != null) {
				$this$addFullDescription.add(new LanguageWordEntry(-98724, desc.getDescriptionText(), -1, null, itm.getScriptName(), 0, 0, null, null, 448, null));
			}
		}
	}

	public static final void addLigature(ChartBuilder $this$addLigature, Transliterable myLetter, LetterItem itm) {
		Intrinsics.checkNotNullParameter($this$addLigature, "$this$addLigature");
		Intrinsics.checkNotNullParameter(myLetter, "myLetter");
		Intrinsics.checkNotNullParameter(itm, "itm");
		// A DualLabel letter becomes a single ligature row. Both halves share one AlphabetEntry2
		// built from the item's script name and every historical time period, and primary and
		// secondary are kept in that order. The transliteration is passed both to the ligature
		// info and to the row.
		if (myLetter instanceof DualLabel) {
			String transliteration = myLetter.getTransliteration();
			String scriptName = itm.getScriptName();
			YearRange[] timePeriods = HistoricalScripts.getAllTimePeriods();
			AlphabetEntry2 alphabet = new AlphabetEntry2(scriptName, null, timePeriods, -1, null, null, 48, null);
			AlphabetEntry2 ar[] = new AlphabetEntry2[2];
			ar[0] = alphabet;
			ar[1] = alphabet;
			String val[] = new String[2];
			DualLabel dual = (DualLabel) myLetter;
			val[0] = dual.getPrimary();
			val[1] = dual.getSecondary();
			LigatureInfo ligi = new LigatureInfo(ar, val, 0, -98725, transliteration);
			$this$addLigature.add(new LigatureEntry(ligi, transliteration, false));
		}
	}

	public static final void addNativeName(ChartBuilder $this$addNativeName, Transliterable myLetter, LetterItem itm, List<DebugReport> errs) {
		Intrinsics.checkNotNullParameter($this$addNativeName, "$this$addNativeName");
		Intrinsics.checkNotNullParameter(myLetter, "myLetter");
		Intrinsics.checkNotNullParameter(itm, "itm");
		Intrinsics.checkNotNullParameter(errs, "errs");
		// Titles and alternates are tried first, with the event as the alternate when the letter
		// is an EventHolder. The plain header is added only when that step returns false, which
		// happens when neither the entry nor the event is a NamedEntry.
		if (myLetter instanceof EntryHolder && !addTitleAlternates(myLetter, $this$addNativeName, itm, errs, ((EntryHolder) myLetter).getEntry(), myLetter instanceof EventHolder ? ((EventHolder) myLetter).getEvent() : null)) {
			addLetterHeader(myLetter, $this$addNativeName);
		}
	}

	/**
	 * Returns true when the entry or the alternate is a NamedEntry, false otherwise. The found
	 * flag records whether the alternate was merged into the entry's row, so that it is not given
	 * a second row at the end.
	 */
	public static final boolean addTitleAlternates(Object letter, ChartBuilder builder, LetterItem item, List<DebugReport> errors, TitledEntry entry, TitledEntry alternate) {
		AlphabetBase n;
		boolean found = false;
		boolean handled;
		if (entry instanceof NamedEntry) {
			NamedEntry named = (NamedEntry) entry;
			NamedEntry alt = findAlternate(letter, named, errors);
			if (alt != null) {
				// When findAlternate returns one, nothing is added and true is returned, unless
				// the alternate matches it by title and vocalization; that combination throws an
				// Error.
				if (!(alternate instanceof NamedEntry) || !haveSameTitleAndVocalization(alt, (NamedEntry) alternate)) {
					return true;
				}
				throw new Error("alt not supported in this case :/");
			}
			if (entry instanceof WordInfo) {
				if (alternate != null && alternate instanceof NamedEntry) {
					NamedEntry namedAlternate = (NamedEntry) alternate;
					// There are three cases here. If titles and vocalization match, a primary
					// entry is added with the alternate merged in. If the indices differ, a
					// primary entry is added alone and the alternate gets its own row below. If
					// the index is the same but the names differ, a secondary entry carries the
					// alternate's names, for example entry 4 with alternate 4 under a different
					// title.
					if (haveSameTitleAndVocalization(named, namedAlternate)) {
						WordRequest request = createPrimaryEntry(namedAlternate, (WordInfo) entry, item);
						builder.add(request);
						found = true;
					} else if (alternate.getIndex() != entry.getIndex()) {
						WordRequest request = createPrimaryEntry(null, (WordInfo) entry, item);
						builder.add(request);
					} else {
						WordRequest request = createSecondaryEntry(namedAlternate, (WordInfo) entry, item);
						builder.add(request);
						found = true;
					}
				} else {
					WordRequest request = createPrimaryEntry(null, (WordInfo) entry, item);
					builder.add(request);
				}
				// After the rows are built, a non-null alternate that is neither a WordInfo nor a
				// NamedEntry raises IllegalArgumentException.
				if (!(alternate instanceof WordInfo) && !(alternate instanceof NamedEntry) && alternate != null) {
					throw new IllegalArgumentException("lmao");
				}
			} else {
				String s = item.getScriptName();
				String title = entry.getTitle();
				// For a non-word entry, the alternate is attached only if it matches by short
				// name, title and name; in that case it counts as merged.
				NamedEntry sameAlternate = ((alternate instanceof NamedEntry) && haveSameTitleAndVocalization(named, (NamedEntry) alternate)) ? (NamedEntry) alternate : null;
				TitledWordRequest request = new TitledWordRequest(named, -98722, s, title, sameAlternate);
				builder.add(request);
				found = sameAlternate != null;
			}
			handled = true;
		} else {
			handled = false;
		}
		// an alternate that was not merged into the entry above gets its own row
		if (alternate instanceof NamedEntry && !found) {
			// A WordInfo alternate gets a WordRequest with code -98722. Any other NamedEntry gets
			// a TitledWordRequest under its own title.
			if (alternate instanceof WordInfo) {
				WordInfo word = (WordInfo) alternate;
				String s = item.getScriptName();
				n = new WordRequest(word, -98722, s, null, null, null, 0, 120, null);
			} else {
				NamedEntry namedAlternate = (NamedEntry) alternate;
				String s = item.getScriptName();
				String title = alternate.getTitle();
				n = new TitledWordRequest(namedAlternate, -98722, s, title, null, 16, null);
			}
			builder.add(n);
			return true;
		}
		return handled;
	}

	public static final void collectIpas(CharacterRef ipa, List<CharacterRef> ipas, Set<String> ipaTransliterations) {
		Intrinsics.checkNotNullParameter(ipas, "ipas");
		Intrinsics.checkNotNullParameter(ipaTransliterations, "ipaTransliterations");
		// A null ref adds nothing. Otherwise the ref goes into the list, and its IPA unicode and
		// each transliteration go into the set. When the ref has no IPA, SetUtils.add receives
		// null.
		if (ipa != null) {
			ipas.add(ipa);
			SetUtils.add(ipaTransliterations, ipa.getIpa() != null ? ipa.getIpa().getUnicode() : null);
			if (ipa.getTransliterations() != null) {
				for (String transliteration : ipa.getTransliterations()) {
					SetUtils.add(ipaTransliterations, transliteration);
				}
			}
		}
	}

	public static final void addAlternateEntries(ChartBuilder l, Transliterable myLetter, LetterItem itm) {
		Intrinsics.checkNotNullParameter(l, "l");
		Intrinsics.checkNotNullParameter(myLetter, "myLetter");
		Intrinsics.checkNotNullParameter(itm, "itm");
		// Adds one row per alternate, in array order, each built by createAlternateEntry.
		if (myLetter instanceof AlternateHolder) {
			NamedEntry alternates[];
			for (NamedEntry alternate : (alternates = ((AlternateHolder) myLetter).getAlternates())) {
				AlphabetBase entry = createAlternateEntry(alternate, itm);
				l.add(entry);
			}
		}
	}

	public static final void addPlainDescription(ChartBuilder $this$addPlainDescription, Transliterable myLetter) {
		Intrinsics.checkNotNullParameter($this$addPlainDescription, "$this$addPlainDescription");
		Intrinsics.checkNotNullParameter(myLetter, "myLetter");
		if (myLetter instanceof IndexedDescription) {
			IndexedDescription description = (IndexedDescription) myLetter;
			// Only a real index (not -1) adds a row, with code -98724, that index and no text.
			if (description.getIndex() != -1) {
				$this$addPlainDescription.add(new LanguageWordEntry(-98724, null, description.getIndex(), null, null, 0, 0, null, null, 472, null));
			}
		}
	}

	public static final void addUnsupportedLetter(Transliterable myLetter, LetterItem itm, ChartBuilder l) {
		Intrinsics.checkNotNullParameter(myLetter, "myLetter");
		Intrinsics.checkNotNullParameter(itm, "itm");
		Intrinsics.checkNotNullParameter(l, "l");
		if (myLetter instanceof SettingsHolder) {
			EmptyDefinitionSource settings = ((SettingsHolder) myLetter).getSettings();
			if (settings != null) {
				settings.getRoot();
				throw null;
			}
		}
	}

	public static final void addTransliterations(Transliterable myLetter, ChartBuilder chartBuilder, LetterItem itm, List<DebugReport> errors) {
		Intrinsics.checkNotNullParameter(myLetter, "myLetter");
		Intrinsics.checkNotNullParameter(chartBuilder, "l");
		Intrinsics.checkNotNullParameter(itm, "itm");
		Intrinsics.checkNotNullParameter(errors, "errors");
		if (myLetter instanceof SegmentProvider) {
			LetterSegment segments[] = ((SegmentProvider) myLetter).getSegments();
			if (segments.length > 0) {
				LetterSegment segment = segments[0];
				segment.process();
				throw null;
			}
		}
		ArrayList list = new ArrayList();
		HashSet<String> ipaTransliterations = new HashSet<>();
		// KeySource letters skip phoneme collection entirely, so their IPA set stays empty and any
		// TextualDescriptor label check below flags them.
		if (!(myLetter instanceof KeySource)) {
			if (myLetter instanceof CharacterItem) {
				CharacterItem character = (CharacterItem) myLetter;
				// Refs are gathered in a fixed order: primary, secondary and tertiary phoneme,
				// then the extra form, then the ItemSource item. One PhonemeItem row is added per
				// non-null ref in that order.
				collectIpas(character.getPrimaryPhoneme(), list, ipaTransliterations);
				collectIpas(character.getSecondaryPhoneme(), list, ipaTransliterations);
				collectIpas(character.getTertiaryPhoneme(), list, ipaTransliterations);
				collectIpas(character.getExtraForm(), list, ipaTransliterations);
			}

			if (myLetter instanceof ItemSource) {
				collectIpas(((ItemSource) myLetter).getItem(), list, ipaTransliterations);
			}

			Iterator iterator = list.iterator();

			while (iterator.hasNext()) {
				CharacterRef bj = (CharacterRef) iterator.next();
				PhonemeItem phoneme = new PhonemeItem(bj);
				chartBuilder.add(phoneme);
			}
		}

		HashSet<String> found = new HashSet<>();
		if (myLetter instanceof TextualDescriptor) {
			StringBuilder builder = new StringBuilder();
			TextualDescriptor descriptor = (TextualDescriptor) myLetter;
			// The label is appended bare and each later non-null field is prefixed by commaAppend.
			// For example, label "a" with subtitle "b" gives the text "a, b" and found {"a","b"}.
			builder.append(descriptor.getLabel());
			found.add(descriptor.getLabel());
			String s1;
			if ((s1 = descriptor.getTitle2()) != null) {
				commaAppend(s1, builder, found);
			}

			String s2;
			if ((s2 = descriptor.getSubtitle()) != null) {
				commaAppend(s2, builder, found);
			}

			String s3;
			if ((s3 = descriptor.getPopupLabel()) != null) {
				commaAppend(s3, builder, found);
			}

			String s4;
			if ((s4 = descriptor.getLabel3()) != null) {
				commaAppend(s4, builder, found);
			}

			// If any collected label is missing from the IPA transliterations, the joined text is
			// added as a row and a DebugReport listing the collected refs is appended. For
			// example, IPA set {"a"} against found {"a","b"} is flagged.
			if (!ipaTransliterations.containsAll(found)) {
				// entry marking labels that no IPA transliteration covers
				final class UnhandledEntry extends LanguageWordEntry implements AlphabetBase {
					/**
					 * Fixed at 1 and returned as the view type whatever the constructor receives.
					 */
					public final int type;

					public UnhandledEntry(StringBuilder text, int offset, int code, String label, int flags) {
						super(code, label, 0, null, null, flags, 0, null, null, 476, null);
						this.type = 1;
					}

					@Override
					public int getViewType() {
						return type;
					}
				}
				UnhandledEntry entry = new UnhandledEntry(builder, 0, -98728, builder.toString(), 0);
				chartBuilder.add(entry);
				errors.add(new DebugReport(list, entry, "Expected transliteration for " + myLetter.getTransliteration() + " (" + itm.getScriptName() + ") to be handled: " + myLetter));
			}
		}
	}

	public static final void addLetterHeader(Transliterable myLetter, ChartBuilder chartBuilder) {
		if (myLetter instanceof EntryHolder) {
			TitledEntry titled = ((EntryHolder) myLetter).getEntry();
			int index = titled.getIndex();
			IndexedEntry header;
			// A header row is built only when the entry's index is not -1.
			if (index != -1) {
				header = new IndexedEntry(-98723, index, titled);
			} else {
				header = null;
			}

			if (header != null) {
				chartBuilder.add(header);
			}

			// The event is used only when its index is not -1 and differs from the header's. If a
			// header exists, the event is attached to it; otherwise it gets its own row with code
			// -98723. For example, entry 2 with event 5 gives header 2 with the event attached,
			// entry -1 with event 5 gives a separate row for 5, and entry 5 with event 5 adds
			// nothing more.
			EventHolder eventHolder = (EventHolder) (!(myLetter instanceof EventHolder) ? null : myLetter);
			if (eventHolder != null) {
				if ((titled = eventHolder.getEvent()) != null) {
					int eventIndex = titled.getIndex();
					if (eventIndex != -1 && (header == null || header.getIndex() != eventIndex)) {
						if (header != null) {
							header.attachSecondary(titled);
						} else {
							LanguageWordEntry entry = new LanguageWordEntry(-98723, null, eventIndex, null, null, 0, 0, null, null, 472, null);
							chartBuilder.add(entry);
						}
					}
				}

			}
		}
	}

	/**
	 * Always writes ", " before the string, so the caller must append the first item directly. The
	 * set records each string, and the same builder is returned for chaining.
	 */
	public static final StringBuilder commaAppend(String $this$commaAppend, StringBuilder sb, Set<String> set) {
		Intrinsics.checkNotNullParameter($this$commaAppend, "$this$commaAppend");
		Intrinsics.checkNotNullParameter(sb, "sb");
		Intrinsics.checkNotNullParameter(set, "set");
		set.add($this$commaAppend);
		sb.append(", " + $this$commaAppend);
		return sb;
	}

	public static final boolean matchesIndex(int index, Transliterable myLetter) {
		Intrinsics.checkNotNullParameter(myLetter, "myLetter");
		// The value -1 never matches, so a missing chart row can't count as a match even for a
		// letter whose index is -1.
		return index != -1 && myLetter instanceof IndexedDescription && index == ((IndexedDescription) myLetter).getIndex();
	}

	// YoungerFuthark and Tifinagh scripts, and the Tifinagh alphabet, keep the alphabet's own name
	public static final String pickScriptName(LetterItem item, String alphabetName) {
		String result;
		String scriptName = item.getScriptName();
		// Case constants are compared with scriptName.hashCode() and then confirmed with equals. A
		// hash hit that fails equals falls through to the next case and finally to null. For
		// example, script "Tifinagh" with alphabet "X" gives "X", and script "Other" with alphabet
		// "Tifinagh" gives "Tifinagh".
		switch (scriptName.hashCode()) {
			case -1084148846:
				if (scriptName.equals("YoungerFuthark")) {
					result = alphabetName;
					break;
				}
			case 2086302700:
				if (scriptName.equals("Tifinagh")) {
					result = alphabetName;
					break;
				}
			default:
				result = null;
		}

		if (result == null) {
			result = alphabetName.hashCode() == 2086302700 && alphabetName.equals("Tifinagh") ? alphabetName : item.getScriptName();
		}

		return result;
	}

	public static final WordRequest createPrimaryEntry(NamedEntry alternate, WordInfo word, LetterItem item) {
		int alternateIndex;
		if (alternate != null) {
			alternateIndex = alternate.getIndex();
		} else {
			alternateIndex = -1;
		}

		int index = word.getIndex();
		WordRequest request;
		// With an alternate and a real word index, a plain WordRequest is used when the indices
		// match or when a Labeled alternate has the same label; otherwise an AlternateWordRequest
		// carries the alternate. For example, word 3 against an unlabeled alternate 5 gives
		// AlternateWordRequest. Without an alternate, or with index -1, the plain request carries
		// alternateIndex, which is -1 when there is no alternate.
		if (index != -1) {
			request = alternate != null ? (alternate.getIndex() == index ? new WordRequest(word, -98722, item.getScriptName(), null, null, null, alternateIndex, 56, null) : (alternate instanceof Labeled && Intrinsics.areEqual(((Labeled) alternate).getLabel(), word.getLabel()) ? new WordRequest(word, -98722, item.getScriptName(), null, null, null, alternateIndex, 56, null) : new AlternateWordRequest(word, -98722, item.getScriptName(), alternate))) : new WordRequest(word, -98722, item.getScriptName(), null, null, null, alternateIndex, 56, null);
		} else {
			request = new WordRequest(word, -98722, item.getScriptName(), null, null, null, alternateIndex, 56, null);
		}

		return request;
	}

	public static final WordRequest createSecondaryEntry(NamedEntry alternate, WordInfo word, LetterItem item) {
		// The alternate is dereferenced, so it must be non-null. Its name, title and short name
		// are copied into the request.
		return new WordRequest(word, -98722, item.getScriptName(), alternate.getName(), alternate.getTitle(), alternate.getShortName(), 0, 64, null);
	}

	public static final AlphabetBase createAlternateEntry(NamedEntry alternate, LetterItem item) {
		AlphabetBase entry;
		if (alternate instanceof WordInfo) {
			WordInfo word = (WordInfo) alternate;
			int code;
			// A WordInfo keeps its own code unless that code is -1, in which case -98722 is used.
			if (word.getCode() != -1) {
				code = word.getCode();
			} else {
				code = -98722;
			}

			String scriptName = item.getScriptName();
			entry = new WordRequest(word, code, scriptName, null, null, null, 0, 120, null);
		} else {
			String scriptName = item.getScriptName();
			String title = alternate.getTitle();
			entry = new TitledWordRequest(alternate, -98722, scriptName, title, null, 16, null);
		}

		return entry;
	}

	public static final NamedEntry findAlternate(Object $this$findAlternate, NamedEntry named, List<DebugReport> errors) {
		if ($this$findAlternate instanceof AlternateHolder) {
			AlternateHolder holder = (AlternateHolder) $this$findAlternate;
			// Only the first alternate is inspected; an empty array gives null with no report.
			if (!(holder.getAlternates().length == 0)) {
				NamedEntry alt = holder.getAlternates()[0];
				int index = named.getIndex();
				// The && binds before ||, so the test reads (same titles and index not -1) or
				// equal indices. For example, both indices -1 still return the alternate through
				// the second clause. Any other case appends a DebugReport and returns null.
				if (haveSameTitleAndVocalization(alt, named) && index != -1 || alt.getIndex() == index) {
					return alt;
				}

				errors.add(new DebugReport("<250+> Strange situation: " + $this$findAlternate + " <> " + named + " (" + alt.getIndex() + " <> " + index + ")"));
			}
		}

		return null;
	}

	public static final boolean haveSameTitleAndVocalization(NamedEntry $this$sameTitleAndVocalization, NamedEntry alt) {
		Intrinsics.checkNotNullParameter($this$sameTitleAndVocalization, "$this$sameTitleAndVocalization");
		Intrinsics.checkNotNullParameter(alt, "alt");
		// Intrinsics.areEqual treats two nulls as equal, so entries with all three fields null
		// match.
		return Intrinsics.areEqual($this$sameTitleAndVocalization.getShortName(), alt.getShortName()) && Intrinsics.areEqual($this$sameTitleAndVocalization.getTitle(), alt.getTitle()) && Intrinsics.areEqual($this$sameTitleAndVocalization.getName(), alt.getName());
	}
}
