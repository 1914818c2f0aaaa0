package com.zx.box.downloader.model

/** Where an app stands on this device against its download. */
enum class LocalStatus {
    /** Downloaded, not installed. */
    NOT_INSTALLED,
    /** Installed, a newer version is downloaded and not installed. */
    NOT_UPDATED,
    /** Installed, a newer version exists and is not downloaded. */
    NOT_LATEST,
    /** Installed at the latest version. */
    LATEST,
    /** A download was started and has not finished. */
    UN_DOWNLOAD_FINISHED,
    /** Never downloaded. */
    UN_DOWNLOAD
}
