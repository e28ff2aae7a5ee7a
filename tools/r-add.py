#!/usr/bin/env python3
"""Adds fields that the code reads and a hand-kept R.java lacks, with the value the other R
gives that name, else the next free value of that type in both R classes.

usage (from the project root): python3 tools/r-add.py <package> <type> <name> [<name> ...]
then run tools/public-xml.py once the resource ships in src/main/res.
"""
import re
import sys

R_FILES = {"com.alribex.mamaguangchangwu": "src/main/java/com/alribex/mamaguangchangwu/R.java",
           "com.example.threelibrary": "src/main/java/com/example/threelibrary/R.java"}
ALIASES = {"ViewIds": "id", "ViewId": "id", "Id": "id"}
TYPE_IDS = {"attr": 0x01, "anim": 0x04, "array": 0x03, "color": 0x06, "dimen": 0x07, "drawable": 0x08,
            "id": 0x0a, "layout": 0x0d, "menu": 0x0f, "mipmap": 0x10, "raw": 0x12, "string": 0x13,
            "style": 0x14, "xml": 0x17}


def fields():
    out = {}
    for path in R_FILES.values():
        cls = None
        for line in open(path, encoding="utf-8"):
            m = re.match(r"\s*public static (final )?class (\w+)", line)
            if m:
                cls = ALIASES.get(m.group(2), m.group(2))
                continue
            m = re.match(r"\s*public static (final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
            if m and cls:
                out.setdefault(cls, {})[m.group(2)] = int(m.group(3), 0)
    return out


def main():
    package, kind, names = sys.argv[1], sys.argv[2], sys.argv[3:]
    path = R_FILES[package]
    src = open(path, encoding="utf-8").read()
    known = fields()
    cls = "ViewIds" if kind == "id" and package == "com.example.threelibrary" else kind
    header = re.search(r"\n    public static (final )?class %s \{\n(        private %s\(\) \{\n        \}\n)?" % (cls, cls), src)
    if not header:
        src = src.rstrip()[:-1] + "\n    public static final class %s {\n        private %s() {\n        }\n    }\n}\n" % (cls, cls)
        header = re.search(r"\n    public static (final )?class %s \{\n(        private %s\(\) \{\n        \}\n)?" % (cls, cls), src)
    used = {v for table in known.values() for v in table.values()}
    added = []
    for name in names:
        if re.search(r"public static (final )?int %s\s*=" % name, src.split("class %s {" % cls)[1].split("\n    }")[0]):
            continue
        value = known.get(kind, {}).get(name)
        if value is None:
            base = 0x7f000000 | (TYPE_IDS[kind] << 16)
            value = max([v for v in used if v >> 16 == base >> 16] + [base]) + 1
        used.add(value)
        added.append("        public static int %s = 0x%08x;\n" % (name, value))
    src = src[:header.end()] + "".join(added) + src[header.end():]
    open(path, "w", encoding="utf-8").write(src)
    print("".join(added), end="")


main()
