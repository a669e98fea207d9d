package app.http

import app.net.ImageResources

/** GETs this URL and returns the body as text; throws IOException when the request fails. */
suspend fun String.httpGet(): String = ImageResources.fetchText(this)
