package se.lanvifen.target.domain.use_case.auth

import fl.c1_2
import se.lanvifen.target.data.repository.BrandRepository

class GetBravetoStateUseCase(private val brandRepository: BrandRepository) {
    /**
     * Returns the repository's braveto holder itself, not a copy of its value.
     */
    operator fun invoke(): c1_2<BrandRepository.Braveto> {
        return brandRepository.braveto
    }
}
