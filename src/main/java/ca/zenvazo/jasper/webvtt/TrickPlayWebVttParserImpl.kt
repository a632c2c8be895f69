package ca.zenvazo.jasper.webvtt

import ca.zenvazo.jasper.webvtt.JasperTrickPlayCue as TrickPlayCue

class TrickPlayWebVttParserImpl() : TrickPlayWebVttParser {

    /**
     * Takes a WebVTT file text content and parses it into a list of TrickPlayCue objects.
     * It needs the baseUrl to construct the full image URL (i.e. trickPlayCue.imageUrl),
     * since vtt file only references relative image URLs.  So we can have a list of images
     * to show as the user fast forwards / rewinds on the timeline scrub bar, along with each
     * subimage's start and end time (i.e. trickPlayCue.start and trickPlayCue.end).
     */
    override fun parse(webVttFileContent : String, baseUrl : String?): List<TrickPlayCue> {

        val rawLines = webVttFileContent.lines()
        if (rawLines.isEmpty()) {
            return emptyList()
        }
        // The first line must be exactly "WEBVTT". Any extra text or leading characters on it
        // yield an empty list.
        if (rawLines[0] != WEBVTT_HEADER) {
            return emptyList()
        }

        val result: MutableList<TrickPlayCue> = mutableListOf()
        var currentIndex = 1

        while (currentIndex < rawLines.size) {
            val line = rawLines[currentIndex]

            if (line.trim().isEmpty()) {
                currentIndex++
                continue
            }

            val match = TIMESTAMP_HEADER_PATTERN.find(line)
            val groupValues = match?.groupValues

            // Lines that are not "start --> end" lines, such as cue ids or notes, are skipped one
            // at a time.
            if (groupValues == null || !isTimestampHeaderValid(groupValues)) {
                currentIndex++
                continue
            }
            val startMillis = parseTimestamp(groupValues[1])
            val endMillis = parseTimestamp(groupValues[2])

            currentIndex++
            val imagePath = rawLines.getOrNull(currentIndex)?.trim().orEmpty()

            // Moves past the image line, so the next loop starts after this cue. A blank image
            // line drops the cue.
            currentIndex++

            if (imagePath.isEmpty()) {
                continue
            }
            val trickPlayCue = TrickPlayCue(
                startTimeInSeconds = startMillis,
                endTimeInSeconds = endMillis,
                url = baseUrl.orEmpty() + imagePath
            )
            result.add(trickPlayCue)
        }

        return result
    }

    /**
     * groupValues holds the whole match plus the three regex groups.
     */
    private fun isTimestampHeaderValid(timestampsMatch : List<String>): Boolean {
        return timestampsMatch.size == 4
    }

    /**
     * Drops the fraction and folds h:m:s into whole seconds. "01:01:05.500" gives 3665.
     * Non-numeric parts count as 0.
     */
    private fun parseTimestamp(timestamp: String): Long {
        return timestamp
            .split(".")
            .firstOrNull()
            ?.split(":")
            ?.fold(0L) { acc, i -> (acc * 60) + (i.toLongOrNull() ?: 0) } ?: 0
    }

    companion object {
        private const val WEBVTT_HEADER = "WEBVTT"
        private val TIMESTAMP_HEADER_PATTERN = Regex("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$")
    }
}
