/*
 * Models a data-usage chart's y-axis labels, month groups, average, variant and selection state,
 * and flattens the groups into a display list of entries and dividers. Selection is done by
 * copying: createSelectedState returns a new model, which rebuilds entries and, on first use, its
 * own selected entry and tooltip.
 */
package se.lanvifen.target.presentation.customer.engagement.components

data class DataUsageModel(
    val yAxisLevels: YAxisLevels = YAxisLevels(),
    val groups: List<GroupEntry> = GroupEntry.Examples,
    val average: Long = 0L,
    val variant: Variant = Variant.MONTH,
    val state: State = State.DEFAULT,
) {
    /**
     * This is built at construction, so every copy rebuilds it. Each group is reversed, e.g.
     * Jan..Apr becomes Apr, Mar, Feb, Jan. Only the group's first original entry gets
     * isLast, and a Divider follows every group.
     */
    val entries: List<IEntry> = groups.flatMap { group ->
        val lastEntryIndex = group.entries.lastIndex

        val entries = group.entries.reversed().mapIndexed { index, entry ->
            EntryData(
                entry = entry,
                isLast = index == lastEntryIndex
            )
        }

        // For Mock this yields four EntryData items followed by one Divider, five items in all.
        mutableListOf<IEntry>().also {
            it.addAll(entries)
            it.add(Divider)
        }
    }

    /**
     * Entries are matched by equality, which includes their selected flag, so the caller must pass
     * the entry as it currently stands. Tapping an unselected Feb selects it and sets SELECTED,
     * and tapping it again clears it and sets DEFAULT.
     */
    fun createSelectedState(entry: Entry): DataUsageModel {
        var updatedState = state

        val updatedGroups: List<GroupEntry> = groups.map { group ->
            val updatedEntries = group.entries.map { e ->
                var updatedSelected = false
                if (entry == e) {
                    updatedState = if (entry.selected) {
                        State.DEFAULT
                    } else {
                        State.SELECTED
                    }
                    updatedSelected = updatedState === State.SELECTED
                }

                // Every other entry is cleared, and if nothing matches, state keeps its old value.
                e.copy(selected = updatedSelected)
            }

            group.copy(entries = updatedEntries)
        }

        return this.copy(
            groups = updatedGroups,
            state = updatedState
        )
    }

    /**
     * The search follows the order of entries, which is reversed within each group, so if Jan and
     * Apr were both selected, Apr is returned.
     */
    val selectedEntry: Entry? by lazy {
        (entries.firstOrNull {
            it is EntryData && it.entry.selected
        } as? EntryData)?.entry
    }

    // if several entries are selected, the tooltip of the first one is used
    val tooltip: EntryTooltip? by lazy { selectedEntry?.toolTip }

    companion object {
        val Default = DataUsageModel()

        val Mock = DataUsageModel(
            yAxisLevels = YAxisLevels(
                listOf(
                    YAxisData("1.5 GB"),
                    YAxisData("1 GB"),
                    YAxisData("0.5 GB"),
                    YAxisData("0 GB")
                )
            ),
            groups = listOf(
                (GroupEntry(
                    listOf(
                        Entry("Jan", 0.5f, "2023"),
                        Entry("Feb", 0.25f, ""),
                        Entry("Mar", 0.66f, ""),
                        Entry("Apr", 1.0f, "")
                    )
                ))
            ),
            state = State.DEFAULT
        )

        fun createEmptyModel(): DataUsageModel {
            return Default
        }
    }
}
