package app.model

/** A company, as the stock take's info section keys its flags by it. */
class CompanyDto
