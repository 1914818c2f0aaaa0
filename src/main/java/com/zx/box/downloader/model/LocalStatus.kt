package com.zx.box.downloader.model

/**
 * Where an app stands on this device against the version offered.
 */
enum class LocalStatus {
    NOT_INSTALLED, NOT_UPDATED, NOT_LATEST, LATEST, UN_DOWNLOAD_FINISHED, UN_DOWNLOAD
}
