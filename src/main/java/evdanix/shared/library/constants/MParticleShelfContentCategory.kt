package evdanix.shared.library.constants

/**
 * Kind of content a shelf holds, as sent in "shelf_content_category".
 */
enum class MParticleShelfContentCategory(val value: String) {
    Media("media"),
    Episode("episode"),
    Extra("extra"),
    BrandedRow("branded row")
}
