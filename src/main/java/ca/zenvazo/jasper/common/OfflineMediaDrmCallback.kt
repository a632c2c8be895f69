package ca.zenvazo.jasper.common

import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.MediaDrmCallback

import java.util.UUID

// Answers every key and provisioning request with an empty response; no request is sent.
internal class OfflineMediaDrmCallback : MediaDrmCallback {
    /**
     * uuid and request are ignored; each call returns a new empty array.
     */
    override fun executeKeyRequest(
        uuid: UUID,
        request: ExoMediaDrm.KeyRequest,
    ): ByteArray = byteArrayOf()

    override fun executeProvisionRequest(
        uuid: UUID,
        request: ExoMediaDrm.ProvisionRequest,
    ): ByteArray = byteArrayOf()
}
