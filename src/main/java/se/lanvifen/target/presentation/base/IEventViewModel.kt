package se.lanvifen.target.presentation.base

import fl.r0_2

public interface IEventViewModel {

    public val eventFlow: r0_2

}
