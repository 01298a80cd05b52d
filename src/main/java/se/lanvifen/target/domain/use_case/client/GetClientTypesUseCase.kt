/*
 * Lists every client type the enum declares, in declaration order, without needing any repository.
 */
package se.lanvifen.target.domain.use_case.client

import kotlin.enums.EnumEntries
import se.lanvifen.target.data.repository.BrandRepository

class GetClientTypesUseCase {

    operator fun invoke(): EnumEntries<BrandRepository.ClientType> {
        return BrandRepository.ClientType.entries
    }
}
