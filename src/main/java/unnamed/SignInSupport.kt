package unnamed

/** A shared tagged value of SignInHelper's companion (KIND_4). */
class TaggedValue(val id: Int)

/** A shared mode value of SignInHelper's companion (MODE_0..MODE_2). */
class MODE(val kind: Int)
