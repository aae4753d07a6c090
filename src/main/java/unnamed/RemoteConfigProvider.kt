@file:JvmName("RemoteConfigProvider")

package unnamed

/**
 * 约定：返回配置 Map，若请求异常则返回 null
 */
val configFetcher: (() -> Map<String, String>?) = RemoteConfigFetcher
