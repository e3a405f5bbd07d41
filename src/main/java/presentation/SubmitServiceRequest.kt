package presentation

/** The service templates' "create a service from this template" intent (the template's id and the service's JSON payload). */
typealias SubmitServiceRequest = app.order.CloneTemplate
