package se.lanvifen.target.data.repository
