#!/usr/bin/env python3
"""Pins the ids of the hand-kept R.java files of the tree, for resources that exist.

  pin-ids.py pin RESOURCES_AP PUBLIC_XML R.java...   writes public.xml for aapt's second pass
  pin-ids.py swap RESOURCES_AP R_DIR                 exchanges types 0x01 and 0x04 in aapt's output
  pin-ids.py check GENERATED_R R.java...             fails when a kept id differs from aapt's
Resource names come from `aapt dump resources` (R field names lose the dots of style names).
aapt v1 must give attr the first type id (0x7f01), where the hand-kept files (aapt2's layout) have
anim, and attr 0x7f04: aapt is given the pins with types 0x01 and 0x04 exchanged, and `swap`
exchanges them back in resources.arsc, every compiled XML of the apk and the generated R.java files."""
import re
import struct
import subprocess
import sys
import zipfile
from pathlib import Path


UNPINNABLE = ("styleable",)
SWAP = {0x01: 0x04, 0x04: 0x01}


def swapped(ident):
    t = ident >> 16 & 0xff
    return ident & 0xff00ffff | SWAP[t] << 16 if ident >> 24 == 0x7f and t in SWAP else ident


def kept(paths):
    out = {}
    for path in paths:
        cls = None
        for line in open(path):
            m = re.search(r"class (\w+)", line)
            if m:
                cls = m.group(1)
            m = re.search(r"(?:int\s+)?(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
            if m and cls not in UNPINNABLE:
                out[(cls, m.group(1))] = int(m.group(2), 0)
    return out


def pin(apk, public_xml, paths):
    names = {}
    dump = subprocess.run(["aapt", "dump", "resources", apk], capture_output=True, text=True).stdout
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ [\w.]+:(\w+)/([\w.\-]+)", dump):
        names[(m.group(1), re.sub(r"[.\-]", "_", m.group(2)))] = m.group(2)
    lines = []
    for (cls, field), value in sorted(kept(paths).items()):
        name = names.get((cls, field))
        if name:
            lines.append(f'  <public type="{cls}" name="{name}" id="{swapped(value):#010x}"/>')
            if cls == "id":  # an id that only a layout makes (@+id) must also be declared
                lines.append(f'  <item type="id" name="{name}"/>')
    open(public_xml, "w").write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    print(f"pin-ids: {len(lines)} hand-kept ids pinned")


def chunks(b, start, end):
    while start < end:
        typ, hsize, size = struct.unpack_from("<HHI", b, start)
        yield start, typ, hsize, size
        start += size


def swap_id(b, off):
    struct.pack_into("<I", b, off, swapped(struct.unpack_from("<I", b, off)[0]))


def swap_value(b, off):  # Res_value: a reference or attribute (also dynamic) holds an id
    if b[off + 3] in (1, 2, 7, 8):
        swap_id(b, off + 4)


def swap_table(b):
    for pkg, typ, phs, psize in chunks(b, struct.unpack_from("<H", b, 2)[0], len(b)):
        if typ != 0x0200:
            continue
        pool = pkg + struct.unpack_from("<I", b, pkg + 268)[0]  # type names: string i names type i+1
        offs = pool + struct.unpack_from("<H", b, pool + 2)[0]
        a, d = struct.unpack_from("<I", b, offs)[0], struct.unpack_from("<I", b, offs + 12)[0]
        struct.pack_into("<I", b, offs, d)
        struct.pack_into("<I", b, offs + 12, a)
        for c, ctyp, chs, _ in chunks(b, pkg + phs, pkg + psize):
            if ctyp in (0x0201, 0x0202):  # type, type spec
                b[c + 8] = SWAP.get(b[c + 8], b[c + 8])
            if ctyp != 0x0201:
                continue
            count, start = struct.unpack_from("<II", b, c + 12)
            for (o,) in struct.iter_unpack("<I", b[c + chs:c + chs + 4 * count]):
                if o == 0xffffffff:
                    continue
                e = c + start + o
                esize, flags = struct.unpack_from("<HH", b, e)
                if flags & 1:  # a bag: parent, then (attr id, value) pairs
                    swap_id(b, e + 8)
                    for m in range(e + esize, e + esize + 12 * struct.unpack_from("<I", b, e + 12)[0], 12):
                        swap_id(b, m)
                        swap_value(b, m + 4)
                else:
                    swap_value(b, e + esize)


def swap_xml(b):
    for c, typ, chs, size in chunks(b, 8, len(b)):
        if typ == 0x0180:  # the attribute names' ids
            for o in range(c + chs, c + size, 4):
                swap_id(b, o)
        elif typ == 0x0102:  # start tag: its attributes' values
            start, asize, count = struct.unpack_from("<HHH", b, c + chs + 8)
            for o in range(c + chs + start, c + chs + start + asize * count, asize):
                swap_value(b, o + 12)
        elif typ == 0x0104:
            swap_value(b, c + chs + 4)


def swap(apk, rdir):
    with zipfile.ZipFile(apk) as z:
        items = [(i, bytearray(z.read(i))) for i in z.infolist()]
    with zipfile.ZipFile(apk, "w") as z:
        for info, b in items:
            if info.filename == "resources.arsc":
                swap_table(b)
            elif b[:4] == b"\x03\x00\x08\x00":
                swap_xml(b)
            z.writestr(info, bytes(b))
    for f in Path(rdir).rglob("*.java"):
        f.write_text(re.sub(r"0x7f0([14])(?=[0-9a-f]{4}\b)", lambda m: "0x7f0" + "41"["14".index(m.group(1))], f.read_text()))


def check(generated, paths):
    gen = kept([generated])
    bad = [f"R.{c}.{n}: kept {v:#x}, aapt {gen[(c, n)]:#x}"
           for (c, n), v in kept(paths).items() if (c, n) in gen and gen[(c, n)] != v]
    if bad:
        sys.exit("resource ids differ from the hand-kept R.java files:\n  " + "\n  ".join(bad))
    print("pin-ids: the hand-kept R ids of every existing resource match aapt")


if __name__ == "__main__":
    if sys.argv[1] == "pin":
        pin(sys.argv[2], sys.argv[3], sys.argv[4:])
    elif sys.argv[1] == "swap":
        swap(sys.argv[2], sys.argv[3])
    else:
        check(sys.argv[2], sys.argv[3:])
