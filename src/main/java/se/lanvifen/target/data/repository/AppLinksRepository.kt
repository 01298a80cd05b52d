package se.lanvifen.target.data.repository

import C9.c_2

import ia.f0_2

/**
 * appLinks and links are separate flows, each parsed from its own resource file.
 */
interface AppLinksRepository {
    val appLinks: f0_2

    @c_2
    val links: f0_2
}
