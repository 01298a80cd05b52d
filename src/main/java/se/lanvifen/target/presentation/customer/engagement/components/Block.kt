package se.lanvifen.target.presentation.customer.engagement.components

/**
 * Spacers are dropped and never yield empty groups, so leading, trailing or repeated spacers
 * vanish: [A, S, S, B] gives [[A], [B]].
 */
fun List<Block>.groupItemsBySpacer(): List<List<Block>> {
    val result = mutableListOf<List<Block>>()
    var currentList = mutableListOf<Block>()
    this.forEach { item ->
        if (item is Block.SectionSpacer) {
            if (currentList.isNotEmpty()) {
                result.add(currentList)
            }
            currentList = mutableListOf()
        } else {
            currentList.add(item)
        }
    }
    if (currentList.isNotEmpty()) {
        result.add(currentList)
    }
    return result
}
