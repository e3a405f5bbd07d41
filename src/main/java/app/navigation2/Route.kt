package app.navigation2

/**
 * The root stack's configuration: the sealed navigation config that Auth, Main and
 * OwnerOnboarding extend (its serializer is SerializerFactory kind 19).
 */
typealias Route = AbstractStateSerializers
