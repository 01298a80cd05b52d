package se.lanvifen.target.presentation.base
