package app.data

/** A value sent as a JSON body; the serializer that writes it is handed beside it (app.json.JsonCodec). */
interface Payload
