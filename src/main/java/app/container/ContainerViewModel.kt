package app.container

/** What ContainerTextBinding binds; no binding reads a member of it yet. */
class ContainerViewModel
