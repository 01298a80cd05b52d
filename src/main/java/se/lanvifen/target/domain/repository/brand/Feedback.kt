package se.lanvifen.target.domain.repository.brand

import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.BrandRepository.Brand
import se.lanvifen.target.data.repository.BrandRepository.Environment

/**
 * The feedback forms of one brand (one for the light theme, one for the dark), production's or
 * the test environments'.
 */
class Feedback(override val brand: Brand, environment: Environment) : BrandRepository.Feedback {
    private val prefix = brand.name.lowercase() + if (environment == Environment.PROD) "" else "-test"
    override val lightFeedbackFormId: String = "$prefix-feedback-light"
    override val darkFeedbackFormId: String = "$prefix-feedback-dark"
}
