// Stand-in for the device manager the region pickers start with (ActionLambda2 kind 16): a plain device stand-in, nothing is read from it.
package app.device

class DeviceManager
